package unnamed;

/** Stand-in for Compose's operation argument container: getObject(i) is the i-th object argument. */
public final class OperationArgContainer {
    private final Object[] objects;

    public OperationArgContainer(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
