/*
 * Epoxy list row that shows a fixed check-back-later layout and passes taps on its whole view to
 * an optional listener. The holder fills its binding in bindView, which must run before bind reads
 * it.
 */
package app.evnedor.explore

import android.view.View
import androidx.annotation.LayoutRes
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexExploreCheckBackLaterListItemBinding

@EpoxyModelClass()
abstract class CheckBackLaterModel : BaseEpoxyModelWithHolder<CheckBackLaterModel.CheckBackLaterHolder>() {
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.social_club_explore_check_back_later_list_item

    override fun bind(holder: CheckBackLaterHolder) {
        // Set on every bind, so a recycled row drops the listener of the model it showed before;
        // null clears it.
        holder.binding.root.setOnClickListener(clickListener)
    }

    class CheckBackLaterHolder : BaseCoroutineController() {
        lateinit var binding: EvneBexExploreCheckBackLaterListItemBinding
        override fun bindView(itemView: View) {
            binding = EvneBexExploreCheckBackLaterListItemBinding.bind(itemView)
        }
    }
}
