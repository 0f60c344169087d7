package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Every kind calls callback.invoke() in the same way. Any byte value therefore behaves identically, and
 * kind only tells instances apart.
 */
public final class CallbackRunner implements Runnable {

    public final byte kind;
    public final Function0 callback;

    public CallbackRunner(Function0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                this.callback.invoke();
                break;
            case 2:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }
}
