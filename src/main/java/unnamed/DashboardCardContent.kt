/*
 * Draws one of two dashboard cards, chosen by the constructor that built it. The service-card
 * constructor sets serviceEnabled and context. The usage-card constructor leaves those null and
 * sets the stats states. invoke branches on serviceEnabled, and each branch's !! reads rely on the
 * matching constructor having filled those fields.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.welmeza.swiftslate.R

/**
 * The dashboard's cards. The service card shows whether the service is on, the stored keys'
 * count and, while it is off, a button to the accessibility settings. The usage card shows this
 * month's requests, today's and each command's this month, or [noDataText] when there are none.
 */
class DashboardCardContent private constructor(
    private val theme: ThemeSpec,
    private val platformService: PlatformService?,
    private val context: Context?,
    private val serviceEnabled: MutableValue?,
    private val counter: IntState,
    private val noDataText: String?,
    private val currentStats: MutableValue?,
    private val storedStats: MutableValue?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Here counter holds the stored keys' count.
     */
    constructor(theme: ThemeSpec, platformService: PlatformService, context: Context, serviceEnabled: MutableValue, counter: IntState) :
        this(theme, platformService, context, serviceEnabled, counter, null, null, null)

    /**
     * Here counter holds this month's request count.
     */
    constructor(theme: ThemeSpec, monthlyRequests: IntState, noDataText: String, currentStats: MutableValue, storedStats: MutableValue) :
        this(theme, null, null, null, monthlyRequests, noDataText, currentStats, storedStats)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val session = composer as ComposerImpl
        if (serviceEnabled != null) {
            // Only true counts as on. A null or false value shows the off text and the settings
            // button.
            val enabled = serviceEnabled.value == true
            session.text(StringResolver.stringResource(if (enabled) R.string.dashboard_service_on else R.string.dashboard_service_off, session))
            session.text(context!!.getString(R.string.dashboard_keys, counter.intValue))
            if (!enabled) {
                Buttons.button(onClick { platformService!!.open(context, Settings.ACTION_ACCESSIBILITY_SETTINGS) }, null, true,
                    null, null, null, ComposableLambda(7), session, 0, 0)
            }
            return Unit
        }
        val perCommand = currentStats!!.value as Map<*, *>
        // The no-data text is shown only when the monthly count is 0 and no command has an entry.
        if (counter.intValue == 0 && perCommand.isEmpty()) {
            session.text(noDataText!!)
            return Unit
        }
        // This branch takes its Context from the composition, because the usage constructor leaves
        // the context field null.
        val context = session.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        session.text(context.getString(R.string.dashboard_requests, counter.intValue))
        // storedStats holds today's request count as an Int.
        session.text(context.getString(R.string.dashboard_today, storedStats!!.value as Int))
        // One line per command, such as "?fix: 3".
        for ((trigger, count) in perCommand) session.text("$trigger: $count")
        return Unit
    }
}
