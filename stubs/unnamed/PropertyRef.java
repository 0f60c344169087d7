package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Stand-in for a Kotlin KProperty (a delegated extension property's reference), built on the real one. */
public class PropertyRef extends MutablePropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
