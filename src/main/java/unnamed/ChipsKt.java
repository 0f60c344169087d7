package unnamed;

/** The app's text field: a field on the screen, labelled by what its label lambda shows. */
public final class ChipsKt {
    private ChipsKt() {
    }

    public static void textField(String value, StateProvider onValueChange, ModifierChain modifier, Object textStyle,
            ComposableLambdaImpl label, boolean readOnly, boolean singleLine, boolean isError, Object keyboardOptions,
            ComposerImpl composer, int changed, int defaults) {
        String text = composer.captureText(() -> label.invoke(composer, 0));
        composer.emit(new ScreenItem("field", isError ? text + " (!)" : text, value, true, onValueChange, null));
    }
}
