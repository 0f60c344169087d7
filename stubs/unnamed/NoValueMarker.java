package unnamed;

import kotlinx.coroutines.internal.Symbol;

/** Stand-in for kotlinx's Symbol, with the extra byte its caller passes (unused). */
public final class NoValueMarker {
    public final Symbol symbol;

    public NoValueMarker(String name, byte unused) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
