package unnamed;

/** Stand-in for Compose's ScrollScope.scrollBy: consumes a delta and returns the part it used. */
public interface DeltaConsumer {
    float consume(float delta);
}
