package banners

import androidx.fragment.app.Fragment
import app.ui.banner.BannerBuilder
import app.ui.banner.BannerListener
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.android.shared.ui.AppBannerHandler

/** Builds a banner with [block] and shows it over this screen. */
fun BannerListener.showBanner(block: BannerBuilder.() -> Unit): Banner = create().apply(block).show()

/** Like [showBanner], in the negative style. */
fun BannerListener.showNegativeBanner(block: BannerBuilder.() -> Unit): Banner =
    showBanner { style = Banner.Style.Negative; block() }

fun Fragment.showBanner(block: BannerBuilder.() -> Unit): Banner =
    AppBannerHandler(requireActivity(), this).showBanner(block)

fun Fragment.showNegativeBanner(block: BannerBuilder.() -> Unit): Banner =
    AppBannerHandler(requireActivity(), this).showNegativeBanner(block)

fun Fragment.showPositiveBanner(block: BannerBuilder.() -> Unit): Banner = showBanner(block)
