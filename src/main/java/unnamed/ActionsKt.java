package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.welmeza.swiftslate.R;

/**
 * The app's model picker: the chosen model, a button that loads the provider's models and opens
 * the list (only with a stored key, and not while loading), and while open one button per model
 * and a cancel button.
 */
public final class ActionsKt {
    private ActionsKt() {
    }

    public static void modelPicker(String shownModel, boolean hasKeys, boolean open, StateProvider onRefresh, List models,
            StateProvider onSelect, EffectBlock onDismiss, Boolean loading, String loadLabel, ComposerImpl composer, int changed) {
        composer.emit(new ScreenItem("text", shownModel.isEmpty() ? "-" : shownModel, null, true, null, null));
        Function0 load = () -> onRefresh.invoke(Boolean.TRUE);
        composer.emit(new ScreenItem("button", loadLabel, null, hasKeys && !loading, load, null));
        if (open && !loading) {
            for (Object model : models) {
                Function0 pick = () -> {
                    onSelect.invoke(model);
                    return Unit.INSTANCE;
                };
                composer.emit(new ScreenItem("button", String.valueOf(model), null, true, pick, null));
            }
            String cancel = StringResolver.stringResource(R.string.commands_cancel, composer);
            composer.emit(new ScreenItem("button", cancel, null, true, onDismiss, null));
        }
    }
}
