package unnamed;

/** Stand-in for Compose's AccessibilityAction: an optional label and the action. */
public final class AccessibilityActionValue {
    public final String label;
    public final Object action;

    public AccessibilityActionValue(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
