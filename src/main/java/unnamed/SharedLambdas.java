/*
 * Holds the settings screen's shared pieces: a null-aware string equality and two composable
 * labels, each drawing one string resource as text. The labels are built once as static instances,
 * so every composition reuses the same objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.welmeza.swiftslate.R;

/** Equality for the settings screen, and the labels of its two text fields. */
public final class SharedLambdas {
    public static final ComposableLambdaImpl endpointLabel = new ComposableLambdaImpl(-1020353513, false, new Label(R.string.settings_endpoint_title));
    public static final ComposableLambdaImpl modelLabel = new ComposableLambdaImpl(1593424344, false, new Label(R.string.settings_model_title));

    private SharedLambdas() {
    }

    /**
     * Delegates to Kotlin's areEqual, so two nulls are equal and null never equals a string.
     */
    public static boolean areEqual(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    private static final class Label implements Function2 {
        private final int text;

        Label(int text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl session = (ComposerImpl) composer;
            TextKt.text(StringResolver.stringResource(text, session), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, session, 0, 262142);
            return Unit.INSTANCE;
        }
    }
}
