package unnamed

import androidx.compose.runtime.MutableState

/** The test button's label: [idleLabel], or [busyLabel] while a test runs. */
class ApiKeyField(
    private val idleLabel: String,
    private val busyLabel: String,
    private val testing: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as ComposerImpl).text(if (testing.value == true) busyLabel else idleLabel)
        return Unit
    }
}
