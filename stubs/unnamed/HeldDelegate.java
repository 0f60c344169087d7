package unnamed;

/** Stand-in for the type of the delegate a ChannelHolder node carries; nothing reads it. */
public interface HeldDelegate {
}
