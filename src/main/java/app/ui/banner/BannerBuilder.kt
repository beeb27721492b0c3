package app.ui.banner

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.core.shared.ui.banner.BannerHandler
import app.core.view.banner.ManagedBanner
import com.lanvitia.android.core.ui.Banner

/**
 * Collects a banner's message, style and up to two actions, then shows it through [handler].
 */
class BannerBuilder(val handler: BannerHandler, val activity: Activity) {
    var message: CharSequence? = null
    var style: Banner.Style = Banner.Style.Positive
    var autoDismiss: Boolean = false
    /** A persistent banner stays up until it is dismissed. */
    var persistent: Boolean
        get() = !autoDismiss
        set(value) { autoDismiss = !value }
    private var primary: Pair<CharSequence, View.OnClickListener?>? = null
    private var secondary: Pair<CharSequence, View.OnClickListener?>? = null
    private var banner: Banner? = null

    fun message(text: CharSequence?) { message = text }
    @JvmName("setMessageText") fun setMessage(text: CharSequence?) { message = text }
    fun messageRes(res: Int) { message = activity.getString(res) }
    fun setMessageRes(res: Int) = messageRes(res)
    fun text(text: CharSequence?) { message = text }
    fun setText(text: CharSequence?) { message = text }
    fun showText(text: CharSequence?) { message = text }
    fun textRes(res: Int) = messageRes(res)
    fun setTextRes(res: Int) = messageRes(res)

    fun negative(text: CharSequence?) { message = text; style = Banner.Style.Negative }
    fun negative(res: Int) = negative(activity.getString(res))
    fun error(text: CharSequence?) = negative(text)

    fun style(value: Banner.Style) { style = value }
    @JvmName("setStyleValue") fun setStyle(value: Banner.Style) { style = value }

    fun setPrimaryAction(text: CharSequence, listener: View.OnClickListener?) { primary = text to listener }
    fun primaryAction(text: CharSequence, listener: View.OnClickListener?) = setPrimaryAction(text, listener)
    fun setPositiveButton(text: CharSequence, listener: View.OnClickListener?) = setPrimaryAction(text, listener)
    fun setAction(text: CharSequence, listener: View.OnClickListener?) = setPrimaryAction(text, listener)
    fun setSecondaryAction(text: CharSequence, listener: View.OnClickListener?) { secondary = text to listener }
    fun secondaryAction(text: CharSequence, listener: View.OnClickListener?) = setSecondaryAction(text, listener)
    fun setNegativeButton(text: CharSequence, listener: View.OnClickListener?) = setSecondaryAction(text, listener)
    fun title(text: CharSequence?) { message = text }
    fun primaryButton(text: CharSequence, listener: View.OnClickListener?) = setPrimaryAction(text, listener)
    fun secondaryButton(text: CharSequence, listener: View.OnClickListener?) = setSecondaryAction(text, listener)

    /** Builds the banner view and shows it; with [autoDismiss] it goes away by itself after a few seconds. */
    fun show(): Banner {
        val shown = MessageBanner(buildView(), handler)
        banner = shown
        shown.show()
        if (autoDismiss) shown.view.postDelayed({ shown.dismiss() }, AUTO_DISMISS_MILLIS)
        return shown
    }

    fun dismiss() {
        banner?.dismiss()
    }

    private fun buildView(): View {
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(if (style == Banner.Style.Negative) NEGATIVE_COLOR else POSITIVE_COLOR)
        }
        layout.addView(TextView(activity).apply {
            text = message
            setTextColor(Color.WHITE)
        })
        val actions = listOfNotNull(primary, secondary)
        if (actions.isNotEmpty()) {
            val row = LinearLayout(activity).apply { gravity = Gravity.END }
            for ((label, listener) in actions) {
                row.addView(Button(activity).apply {
                    text = label
                    setOnClickListener(listener)
                })
            }
            layout.addView(row)
        }
        return layout
    }

    private class MessageBanner(override val view: View, override val handler: BannerHandler) : ManagedBanner {
        override fun show() = handler.showBanner(this)
        override fun dismiss() = handler.removeBanner(this)
        override fun isShown() = view.parent != null
    }

    private companion object {
        const val AUTO_DISMISS_MILLIS = 4000L
        val POSITIVE_COLOR = Color.rgb(0x2E, 0x7D, 0x32)
        val NEGATIVE_COLOR = Color.rgb(0xC6, 0x28, 0x28)
    }
}
