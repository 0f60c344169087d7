package unnamed;

/** Stand-in for an unidentified library default object (ComposeUtils.DEFAULT_HANDLER); nothing reads it. */
public final class HandlerHolder {
}
