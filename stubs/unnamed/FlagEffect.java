package unnamed;

/** Stand-in for a DisposableEffectResult: when the effect leaves, the controller's flag is cleared. */
public final class FlagEffect implements ComposerImpl.Disposable {
    public final EffectScope scope;
    public final FlagController controller;

    public FlagEffect(EffectScope scope, FlagController controller) {
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public void dispose() {
        controller.setFlag(false);
    }
}
