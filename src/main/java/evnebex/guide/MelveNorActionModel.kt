/*
 * Shows one action row with a title, an optional message and click handlers. Each Epoxy attribute
 * is pushed onto the binding that the nested holder builds from the item view in bindView.
 */
package evnebex.guide

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.MelveNorActionItemBinding

@EpoxyModelClass
abstract class MelveNorActionModel : BaseEpoxyModelWithHolder<MelveNorActionModel.MelveNorActionViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var message: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var longClickListener: View.OnLongClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.social_club_guide_action_item

    /**
     * showIf gets true only for non-null, non-empty text, so both null and "" count as no message.
     * Null listeners replace any handler left on a reused view by an earlier bind.
     */
    override fun bind(holder: MelveNorActionViewHolder) {
        holder.binding.title.text = title
        holder.binding.message.text = message
        holder.binding.message.showIf(!message.isNullOrEmpty())
        holder.binding.root.setOnClickListener(clickListener)
        holder.binding.root.setOnLongClickListener(longClickListener)
    }

    class MelveNorActionViewHolder : ViewHolderBase() {
        lateinit var binding: MelveNorActionItemBinding

        override fun bindView(itemView: View) {
            binding = MelveNorActionItemBinding.bind(itemView)
        }
    }
}
