package unnamed

import android.content.Context
import android.provider.Settings
import com.welmeza.swiftslate.R

/** The dashboard's card for a service that died: a way back to the accessibility settings, and a dismiss that clears the record. */
class DashboardExtraCard(
    private val theme: ThemeSpec,
    private val platformService: PlatformService,
    private val context: Context,
    private val shown: ValueState,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val session = composer as ComposerImpl
        session.text(context.getString(R.string.dashboard_service_killed))
        Buttons.button(onClick { platformService.open(context, Settings.ACTION_ACCESSIBILITY_SETTINGS) }, null, true,
            null, null, null, ComposableLambda(8), session, 0, 0)
        Buttons.button(onClick {
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().remove("service_died_at").apply()
            (shown as MutableValue).value = false
        }, null, true, null, null, null, ComposableLambda(9), session, 0, 0)
        return Unit
    }
}
