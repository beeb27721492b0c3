/*
 * Epoxy model for a profile-setup banner with a title and a progress bar. The holder caches the
 * view binding, and each bind sets the title text, the bar value and the root click listener.
 */
package app.profile.setup

import com.lanvitia.app.R
import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewProfileSetupBannerBinding

@EpoxyModelClass(layout = R.layout.view_profile_setup_banner)
abstract class ProfileSetupBannerModel : BaseEpoxyModelWithHolder<ProfileSetupBannerModel.BannerHolder>() {

    @EpoxyAttribute
    var title: String? = null

    /**
     * This value is written straight into the progress bar, and it is 0 until set. The bar clamps
     * any value outside its own range.
     */
    @EpoxyAttribute
    var progress: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: BannerHolder) = with(holder.binding) {
        title.text = this@ProfileSetupBannerModel.title
        // The left-hand progress is the bar view from the binding. The qualified this supplies the
        // model's Int.
        progress.progress = this@ProfileSetupBannerModel.progress
        root.setOnClickListener(clickListener)
    }

    class BannerHolder : ViewHolderBase() {
        lateinit var binding: ViewProfileSetupBannerBinding

        override fun bindView(itemView: View) {
            binding = ViewProfileSetupBannerBinding.bind(itemView)
        }
    }
}
