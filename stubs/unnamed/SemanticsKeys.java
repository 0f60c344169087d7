package unnamed;

/** Stand-in for Compose's SemanticsProperties keys the code sets. */
public final class SemanticsKeys {
    /**
     * Keys here carry a name only, with no merge policy.
     */
    public static final SemanticsKey disabled = new SemanticsKey("Disabled");
    public static final SemanticsKey stateDescription = new SemanticsKey("StateDescription");
    public static final SemanticsKey progressBarRangeInfo = new SemanticsKey("ProgressBarRangeInfo");
    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId");

    private SemanticsKeys() {
    }
}
