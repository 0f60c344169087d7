package unnamed

/** A click handler the app's buttons take: an EffectBlock that runs [block]. */
internal fun onClick(block: () -> Unit): EffectBlock = object : EffectBlock, () -> Unit {
    override fun invoke() = block()
}

/** Shows [value] as a plain text (material3's Text). */
internal fun ComposerImpl.text(value: String) =
    TextKt.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 262142)

/** A button labelled [label] that runs [action]. */
internal fun ComposerImpl.button(label: String, enabled: Boolean = true, action: () -> Unit) =
    Buttons.button(onClick(action), null, enabled, null, null, null,
        ComposeLambdas.composableLambda(label.hashCode(), { _: Any?, c: Any?, _: Any? -> (c as ComposerImpl).text(label) }, this),
        this, 0, 0)
