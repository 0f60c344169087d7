package unnamed;

/** Stand-in for kotlinx's CoroutineStart under a decompiled name; BaseCoroutine maps it by name. */
public enum StartMode {
    UNDISPATCHED
}
