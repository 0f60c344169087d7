/*
 * Runs one animation session: seeds the Animatable's velocity from startValue, publishes the
 * target and running flag, animates a separate SessionState, then reports whether the run reached
 * a bound or finished.
 */
package unnamed

import java.util.concurrent.CancellationException

class SessionRunner(
    private val session: Animatable,
    private val startValue: Any?,
    private val args: Animation,
    private val timeoutMillis: Long,
) {
    suspend fun invoke(): SessionResult {
        try {
            // The cast throws ClassCastException unless the converter yields a one-dimensional
            // vector.
            session.state.velocity = session.converter.toVector(startValue) as AnimationVector1D
            val fence = args.target
            session.target.value = fence
            session.running.value = true

            val master = session.state
            // Long.MIN_VALUE is passed in place of a start time, and animate works on this object
            // rather than on master.
            val state = SessionState(
                master.converter,
                master.valueState.value,
                AnimationVectors.copy(master.velocity),
                master.frameTime,
                Long.MIN_VALUE,
                master.running,
            )
            val resultState = ResultState()
            animate(
                state,
                args,
                timeoutMillis,
                SessionBlock(session, state, resultState),
            )
            // resultState is shared with SessionBlock, and its boundReached flag after animate
            // picks the outcome.
            val outcome = if (resultState.boundReached) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            // endRun runs on the normal path and before a cancellation is rethrown, so the caller
            // still sees the cancellation.
            session.endRun()
            return SessionResult(state, outcome)
        } catch (ce: CancellationException) {
            session.endRun()
            throw ce
        }
    }
}
