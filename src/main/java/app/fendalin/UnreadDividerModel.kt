/*
 * Epoxy divider row that only displays a message string; the layout supplies the rest of the
 * divider's look.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexUnreadDividerItemBinding
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class UnreadDividerModel : BaseEpoxyModelWithHolder<UnreadDividerModel.UnreadDividerHolder>() {
    class UnreadDividerHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = EvneBexUnreadDividerItemBinding.bind(itemView)
        }

        lateinit var binding: EvneBexUnreadDividerItemBinding
    }

    @EpoxyAttribute
    var text: String = ""

    override fun bind(holder: UnreadDividerHolder) {
        // The text is written on every bind, so a recycled divider always shows the current
        // model's string, never an earlier one.
        holder.binding.message.text = text
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_unread_divider_item
}
