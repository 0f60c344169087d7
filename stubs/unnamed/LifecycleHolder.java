package unnamed;

/** The name ComposeUtils gives androidx.lifecycle's LifecycleOwner. */
public interface LifecycleHolder extends ChangeSource {
}
