/*
 * Epoxy row whose only bound data is a click handler; its content comes from the layout. It takes
 * two grid spans whatever the total span count or position.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexExplanatoryListItemBinding
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class EvneBexExplanatoryListItemModel :
    BaseEpoxyModelWithHolder<EvneBexExplanatoryListItemModel.ExplanatoryListItemHolder>() {

    class ExplanatoryListItemHolder : ViewHolderBase() {
        override fun bindView(itemView: View) {
            binding = EvneBexExplanatoryListItemBinding.bind(itemView)
        }

        lateinit var binding: EvneBexExplanatoryListItemBinding
    }

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    override fun bind(holder: ExplanatoryListItemHolder) {
        // The root always gets a wrapper listener, so it stays clickable even when clickListener
        // is null. The wrapper reads clickListener at click time and does nothing if it is null.
        holder.binding.root.setOnClickListener { clickListener?.onClick(it) }
    }

    override fun getDefaultLayout(): Int = R.layout.social_club_explanatory_list_item
}
