/*
 * Records the app's UI blocks on a ComposerImpl instead of drawing them. A section title becomes
 * one text ScreenItem, and a card runs its content straight away. The semantics and graphicsLayer
 * modifiers hand back their modifier unchanged.
 */
package unnamed;

/** The app's section title and card, and Compose's semantics and graphicsLayer modifiers (nothing is drawn). */
public final class UiBlocks {
    private UiBlocks() {
    }

    public static void sectionTitle(String title, long color, float size, ComposerImpl composer, int changed) {
        // Color, size and changed are ignored, so a title "Keys" shows only as the label "== Keys
        // ==".
        composer.emit(new ScreenItem("text", "== " + title + " ==", null, true, null, null));
    }

    public static void card(ModifierChain modifier, boolean outlined, float elevation, Object colors, ComposableLambdaImpl content,
            ComposerImpl composer, int changed, int defaults) {
        // Outline, elevation and colors are dropped; the content runs at once with
        // MenuItem.INSTANCE and 6.
        content.invoke(MenuItem.INSTANCE, composer, 6);
    }

    public static ModifierChain semantics(FillElement modifier, StateProvider properties) {
        return modifier;
    }

    public static ModifierChain graphicsLayer(ModifierChain modifier, float scaleX, float alpha, long shadow, ShapeHolder shape,
            boolean clip, long ambientColor, long spotColor, int mask) {
        return modifier;
    }
}
