package unnamed;

/** The name the usage loader gives Compose's mutable int state (IntState). */
public interface RequestCounter {
    void setCount(int count);
}
