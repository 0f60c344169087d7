package unnamed;

/** Stand-in for Compose's Measurable as far as parent data goes. */
public interface MeasurableItem {
    Object getParentData();
}
