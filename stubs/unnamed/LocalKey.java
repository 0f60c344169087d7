package unnamed;

/**
 * Stand-in for a Compose CompositionLocal key. The composition's CompositionLocal map gives its
 * value; without one, the default is used.
 */
public final class LocalKey {
    public final String name;
    public final Object defaultValue;

    public LocalKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "Local(" + name + ")";
    }
}
