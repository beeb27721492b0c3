/*
 * Epoxy banner that binds a title, a progress value and a click listener onto a fixed layout.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ViewMelveNorBannerBinding
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class GuideBannerModel :
    BaseEpoxyModelWithHolder<GuideBannerModel.GuideBannerHolder>() {
    class GuideBannerHolder : ViewHolderBase() {
        lateinit var binding: ViewMelveNorBannerBinding
        override fun bindView(itemView: View) {
            binding = ViewMelveNorBannerBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var progress: Int = 0

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: GuideBannerHolder) {
        // A null title leaves the text empty.
        holder.binding.title.text = title
        // The value is assigned unchanged, so what it shows depends on the progress bar's
        // configured range. The default of 0 is applied whenever no progress is given.
        holder.binding.progress.progress = progress
        holder.binding.root.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout(): Int = R.layout.view_social_club_guide_banner
}
