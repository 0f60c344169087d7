package unnamed;

/** Stand-in for the int cell (a Kotlin IntRef) holding the slot index a scan is at. */
public final class SlotHolder {
    public int index;
}
