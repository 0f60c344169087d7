package unnamed;

/**
 * Stand-in for the effect blocks: a no-argument callback
 * (Function0) or, for launched effects, a suspend block (Function2 of scope and continuation).
 * Effects.run calls either form.
 */
public interface EffectBlock {
}
