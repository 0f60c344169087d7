package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a group key. As a
 * Function2 it takes (composer, changed), as a Function3 (scope, composer, changed); either way
 * the block of that arity runs inside the key's group.
 */
public final class ComposableLambdaImpl implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl session = (ComposerImpl) composer;
        session.startReplaceGroup(key);
        try {
            return ((Function2) block).invoke(composer, changed);
        } finally {
            session.end(false);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl session = (ComposerImpl) composer;
        session.startReplaceGroup(key);
        try {
            return ((Function3) block).invoke(scope, composer, changed);
        } finally {
            session.end(false);
        }
    }
}
