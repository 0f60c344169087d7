package unnamed;

/** ComposeUtils' other empty slot contents (kinds 10, 11): they show nothing, as DefaultContent. */
public final class SlotContent extends DefaultContent {
    public SlotContent(byte kind) {
        super(kind);
    }
}
