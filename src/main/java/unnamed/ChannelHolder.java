/*
 * A layout node holding a settable delegate, which returns itself as parent data.
 */
package unnamed;

public final class ChannelHolder extends NodeBase implements ParentDataProvider {
    public HeldDelegate delegate;

    @Override
    public final Object provideData(Object data) {
        return this;
    }
}
