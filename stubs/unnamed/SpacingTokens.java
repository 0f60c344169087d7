package unnamed;

/** Stand-in for material3's divider tokens: the space around a divider and its thickness, in dp. */
public final class SpacingTokens {
    public static final float verticalSpacing = 8.0F;
    public static final float lineHeight = 1.0F;

    private SpacingTokens() {
    }
}
