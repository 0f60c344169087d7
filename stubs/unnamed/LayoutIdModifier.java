package unnamed;

/** Stand-in for Compose's LayoutId parent data. */
public class LayoutIdModifier {
    public final Object layoutId;

    public LayoutIdModifier(Object layoutId) {
        this.layoutId = layoutId;
    }
}
