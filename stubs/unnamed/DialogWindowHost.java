package unnamed;

import android.app.Dialog;
import android.view.View;

import java.util.UUID;

/**
 * Stand-in for Compose UI's DialogWrapper: an Android Dialog whose content is a
 * DialogContentLayout. Cancelling the dialog (back or a touch outside, as its properties allow)
 * sends the dismiss request.
 */
public final class DialogWindowHost {
    public final DialogContentLayout layout;
    public final Dialog dialog;
    public final UUID id;
    private EffectBlock onDismiss;

    public DialogWindowHost(EffectBlock onDismiss, StateHolder properties, View view, DirectionMode layoutDirection,
            ScreenDensity density, UUID id) {
        this.id = id;
        this.layout = new DialogContentLayout(view.getContext());
        this.dialog = new Dialog(view.getContext());
        dialog.setContentView(layout);
        dialog.setOnCancelListener(d -> ScreenItem.call(this.onDismiss));
        update(onDismiss, properties, layoutDirection);
    }

    public void update(EffectBlock onDismiss, StateHolder properties, DirectionMode layoutDirection) {
        this.onDismiss = onDismiss;
        dialog.setCancelable(properties.dismissOnBackPress);
        dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside);
    }

    public void show() {
        dialog.show();
    }

    public void dispose() {
        dialog.dismiss();
        layout.disposeComposition();
    }
}
