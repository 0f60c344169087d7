package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's dropdown (material3's ExposedDropdownMenuBox): the first thing its content shows is
 * the anchor, a button that opens or closes the menu; the menu items follow while it is open.
 */
public final class ProviderTabsKt {
    private ProviderTabsKt() {
    }

    public static void dropdownBox(boolean expanded, StateProvider onExpandedChange, ModifierChain modifier, ComposableLambdaImpl content,
            ComposerImpl composer, int changed) {
        List<ScreenItem> items = composer.capture(() -> content.invoke(MenuItem.INSTANCE, composer, 6));
        Function0 toggle = () -> {
            onExpandedChange.invoke(!expanded);
            return Unit.INSTANCE;
        };
        for (int i = 0; i < items.size(); i++) {
            ScreenItem item = items.get(i);
            composer.emit(i == 0 ? new ScreenItem("button", (expanded ? "▴ " : "▾ ") + item.label, null, true, toggle, null) : item);
        }
    }
}
