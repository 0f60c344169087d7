package unnamed;

/** Stand-in for Composer.Empty and RectangleShape as ComposeUtils and others name them. */
public final class AlignmentTokens {
    public static final EmptyMarker EMPTY = ComposerKeys.EMPTY;
    public static final ShapeHolder RECTANGLE = new ShapeHolder(0.0F, 0.0F, 0.0F, 0.0F);

    private AlignmentTokens() {
    }
}
