/*
 * Epoxy row showing a profile-setup title and a progress value, with onActionClick on the whole
 * row. bind() copies each attribute into the lateinit binding that bindView() creates from the
 * getDefaultLayout view.
 */
package app.profilesetup

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.databinding.ViewProfileSetupBannerBinding

abstract class ProfileSetupBannerModel : BaseEpoxyModelWithHolder<ProfileSetupBannerModel.BannerHolder>() {
    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var progress: Int = 0
    @EpoxyAttribute var onActionClick: View.OnClickListener? = null

    override fun bind(holder: BannerHolder) {
        holder.binding.title.text = title
        // progress is passed on unchanged, so an unset model shows 0, and no range is enforced
        // here.
        holder.binding.progress.progress = progress
        holder.binding.rootView.setOnClickListener(onActionClick)
    }

    class BannerHolder : BaseCoroutineController() {
        lateinit var binding: ViewProfileSetupBannerBinding
        override fun bindView(itemView: View) {
            binding = ViewProfileSetupBannerBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_profile_setup_banner
}
