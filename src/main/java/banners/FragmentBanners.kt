package banners

import androidx.fragment.app.Fragment
import app.ui.banner.BannerBuilder
import com.lanvitia.android.core.ui.Banner

/** Shows the banner [block] builds over this screen. */
infix fun Fragment.showFragmentBanner(block: BannerBuilder.() -> Unit): Banner = showBanner(block)

/** Shows the error [message] gives in a negative banner over this screen. */
fun Fragment.showFragmentErrorBanner(message: () -> String): Banner = showNegativeBanner { this.message = message() }
