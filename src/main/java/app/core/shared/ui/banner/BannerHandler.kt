package app.core.shared.ui.banner

import app.ui.banner.BannerListener
import com.lanvitia.android.core.ui.Banner

/**
 * Shows, dismisses and removes the banners of one screen; the screens hold it as their [BannerListener].
 */
interface BannerHandler : BannerListener {
    fun showBanner(banner: Banner)
    fun removeBanner(banner: Banner)
    fun dismissCurrentBanner()
    fun removeCurrentBanner()

    override fun onStart() {}
    override fun onStop() {}
    override fun onBannerShown(banner: Banner) {}
    override fun onBannerHidden(banner: Banner) {}
}
