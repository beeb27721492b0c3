package banner

import androidx.fragment.app.Fragment
import banners.showBanner

/** Shows a plain banner with a message over a fragment's screen. */
object Banners {
    @JvmStatic
    fun show(fragment: Fragment, message: CharSequence?) = fragment.showBanner { text(message) }
}
