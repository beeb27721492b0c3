package pelvatia

import android.view.View
import com.facebook.react.bridge.Callback

/** A server-driven toast's secondary button: a tap answers the screen's script through [callback]. */
class SecondaryCtaListener(private val callback: Callback) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback.invoke()
    }
}
