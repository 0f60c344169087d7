package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stand-in for Kotlin's Lambda base class under its shrunk name. */
public abstract class ml0 extends Lambda {
    protected ml0(int arity) {
        super(arity);
    }
}
