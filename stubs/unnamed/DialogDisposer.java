package unnamed;

/** The dialog's disposable effect (kind 0): shows the dialog, and dismisses it on dispose. */
public final class DialogDisposer implements StateProvider {
    public final DialogWindowHost host;
    public final byte kind;

    public DialogDisposer(DialogWindowHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        host.show();
        return (ComposerImpl.Disposable) host::dispose;
    }
}
