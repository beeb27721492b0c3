/*
 * Shows one completed-action row in an Epoxy list by copying the model's text into the title view
 * of the binding that the nested holder builds from the item view.
 */
package evnebex.guide

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.MelveNorActionCompletedItemBinding

@EpoxyModelClass
abstract class MelveNorActionCompletedModel :
    BaseEpoxyModelWithHolder<MelveNorActionCompletedModel.MelveNorActionCompletedViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    override fun getDefaultLayout(): Int = R.layout.social_club_guide_action_completed_item

    /**
     * This reads holder.binding, so the holder's bindView must already have run. A null text
     * leaves the title empty.
     */
    override fun bind(holder: MelveNorActionCompletedViewHolder) {
        holder.binding.title.text = text
    }

    class MelveNorActionCompletedViewHolder : ViewHolderBase() {
        lateinit var binding: MelveNorActionCompletedItemBinding

        override fun bindView(itemView: View) {
            binding = MelveNorActionCompletedItemBinding.bind(itemView)
        }
    }
}
