package unnamed;

/** Stand-in for Compose's operation argument container (shrunk names): e(i) is the i-th object argument. */
public final class jk {
    private final Object[] objects;

    public jk(Object... objects) {
        this.objects = objects;
    }

    public Object e(int index) {
        return objects[index];
    }
}
