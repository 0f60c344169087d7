package unnamed;

/** Stand-in for the sheet's offset block (kind 18): the packed offset (0, the offset state rounded). */
public final class SheetOffset implements StateProvider {
    public final Animatable offset;
    public final byte kind;

    public SheetOffset(Animatable offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return (long) Math.round(((Number) offset.current()).floatValue()) & 0xFFFFFFFFL;
    }
}
