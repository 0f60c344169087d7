package unnamed;

/**
 * Every kind calls callback.a() in the same way. Any byte value therefore behaves identically, and
 * kind only tells instances apart.
 */
public final class CallbackRunner implements Runnable {

    public final byte kind;
    public final ea0 callback;

    public CallbackRunner(ea0 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.a();
                break;
            case 1:
                this.callback.a();
                break;
            case 2:
                this.callback.a();
                break;
            default:
                this.callback.a();
                break;
        }
    }
}
