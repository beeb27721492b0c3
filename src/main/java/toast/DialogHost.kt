package toast

import android.app.Activity
import android.view.View
import app.core.shared.ui.banner.BannerHandler
import app.core.view.banner.ManagedBanner
import com.lanvitia.wave.databinding.WaveBannerBinding

/** A banner over the activity that holds the wave banner's views (message, join, dismiss, chat), shown and taken down by [handler]. */
class DialogHost(override val handler: BannerHandler, activity: Activity) : ManagedBanner {
    val binding: WaveBannerBinding = WaveBannerBinding.inflate(activity.layoutInflater)
    override val view: View get() = binding.root

    override fun show() = handler.showBanner(this)
    override fun dismiss() = handler.removeBanner(this)
    override fun isShown() = view.parent != null
}
