package unnamed

import androidx.compose.runtime.MutableState

/*
 * Stand-ins for Compose's Animatable and the pieces of its runAnimation that SessionRunner uses:
 * AnimationState (SessionState), Animation, AnimationVector1D and its copy, the end reason
 * (AnimationEndReason), the clamping flag (ResultState), the result, and animate().
 * A stand-in animation reaches its target at once, in one last frame.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> stateOf(value: T): MutableState<T> = SnapshotState(value) as MutableState<T>

class AnimationVector1D(@JvmField var value: Float)

object AnimationVectors {
    @JvmStatic
    fun copy(vector: AnimationVector1D) = AnimationVector1D(vector.value)
}

open class Animation(@JvmField val target: Any?)

class SessionState(
    @JvmField val converter: TwoWayConverter,
    value: Any?,
    @JvmField var velocity: AnimationVector1D,
    @JvmField var frameTime: Long,
    @JvmField var finishedTime: Long,
    @JvmField var running: Boolean,
) {
    @JvmField
    val valueState: MutableState<Any?> = stateOf(value)
}

class ResultState {
    var boundReached = false
}

enum class AnimationEndReason { BoundReached, Finished }

class SessionResult(@JvmField val state: SessionState, @JvmField val outcome: AnimationEndReason)

/** Each frame's values become the animatable's own state (Animatable.updateState). */
class SessionBlock(
    private val holder: Animatable,
    private val state: SessionState,
    private val result: ResultState,
) : (SessionState) -> Unit {
    override fun invoke(frame: SessionState) {
        val own = holder.state
        own.valueState.value = frame.valueState.value
        own.velocity = AnimationVectors.copy(frame.velocity)
        own.frameTime = frame.frameTime
        own.finishedTime = frame.finishedTime
        own.running = frame.running
    }
}

/** AnimationState.animate: the state takes the target, at rest, in one frame that block sees. */
fun animate(state: SessionState, animation: Animation, startTime: Long, block: SessionBlock) {
    state.frameTime = if (startTime == Long.MIN_VALUE) System.nanoTime() else startTime
    state.valueState.value = animation.target
    state.velocity = AnimationVector1D(0f)
    state.finishedTime = state.frameTime
    state.running = false
    block(state)
}

class Animatable(
    initialValue: Any?,
    @JvmField val converter: TwoWayConverter,
    @JvmField val visibilityThreshold: Any?,
    mask: Int,
) {
    @JvmField
    val state = SessionState(converter, initialValue, AnimationVector1D(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)

    @JvmField
    val target: MutableState<Any?> = stateOf(initialValue)

    @JvmField
    val running: MutableState<Boolean> = stateOf(false)

    fun current(): Any? = state.valueState.value

    /** snapTo: value and target become value at once. */
    fun update(value: Any?) {
        endRun()
        state.valueState.value = value
        target.value = value
    }

    suspend fun animateTo(targetValue: Any?, spec: Any?): SessionResult =
        SessionRunner(this, converter.fromVector(state.velocity), Animation(targetValue), Long.MIN_VALUE).invoke()

    fun endRun() {
        state.velocity = AnimationVector1D(0f)
        state.frameTime = Long.MIN_VALUE
        state.running = false
        running.value = false
    }
}
