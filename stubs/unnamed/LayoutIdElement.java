package unnamed;

/** Stand-in for Compose's LayoutIdElement: gives the measurable a LayoutIdModifier as parent data. */
public final class LayoutIdElement implements CombinableModifier {
    public final LayoutIdModifier data;

    public LayoutIdElement(Object id) {
        this.data = new LayoutIdModifier(id);
    }
}
