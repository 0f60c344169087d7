package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The dialog's side effect (kind 0): pushes the latest dismiss callback and properties to the window. */
public final class DialogUpdater implements EffectBlock, Function0 {
    public final DialogWindowHost host;
    public final EffectBlock onDismiss;
    public final StateHolder properties;
    public final DirectionMode layoutDirection;
    public final byte kind;

    public DialogUpdater(DialogWindowHost host, EffectBlock onDismiss, StateHolder properties, DirectionMode layoutDirection, byte kind) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The layout direction is passed on but ignored by the host, whereas Compose's
        // DialogWrapper applies it to the dialog view.
        host.update(onDismiss, properties, layoutDirection);
        return Unit.INSTANCE;
    }
}
