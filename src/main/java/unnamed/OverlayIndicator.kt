package unnamed

import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.WindowManager
import android.widget.TextView

/** Something that shows a short text. */
interface TextHandler {
    fun handle(text: String)
}

/**
 * The service's indicator: [handle] shows a text (the spinner frame) in a small accessibility
 * overlay, [hide] removes it, and haptics go through the Vibrator so they work without an overlay.
 * Nothing is attached until the first [handle].
 */
class OverlayIndicator(private val context: Context) : TextHandler {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var view: TextView? = null

    override fun handle(text: String) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { handle(text) }
            return
        }
        view?.let { it.text = text; return }
        try {
            val label = TextView(context).apply { this.text = text }
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT,
            ).apply { gravity = Gravity.TOP or Gravity.END }
            context.getSystemService(WindowManager::class.java)!!.addView(label, params)
            view = label
        } catch (_: Exception) {}
    }

    fun hide() {
        mainHandler.removeCallbacksAndMessages(null)
        val shown = view ?: return
        view = null
        try { context.getSystemService(WindowManager::class.java)?.removeView(shown) } catch (_: Exception) {}
    }

    /** CONFIRM (16) is one short pulse, REJECT (17) two. */
    fun performHapticFeedback(feedback: Int): Boolean = try {
        val effect = if (feedback == HapticFeedbackConstants.REJECT) {
            VibrationEffect.createWaveform(longArrayOf(0, 30, 80, 30), -1)
        } else {
            VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE)
        }
        context.getSystemService(Vibrator::class.java)?.vibrate(effect)
        true
    } catch (_: Exception) {
        false
    }
}
