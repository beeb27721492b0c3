/*
 * Epoxy list row for a fixed explanatory layout that spans two grid columns and passes taps on its
 * root view to an optional listener held by the model.
 */
package app.evnedor.explore

import android.view.View
import androidx.annotation.LayoutRes
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexExploreExplanatoryListItemBinding

@EpoxyModelClass()
abstract class ExplanatoryModel : BaseEpoxyModelWithHolder<ExplanatoryModel.ExplanatoryHolder>() {
    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.social_club_explore_explanatory_list_item

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returns two spans whatever totalSpanCount or position is passed, so in a two-column grid
        // the row fills a whole line.
        return 2
    }

    override fun bind(holder: ExplanatoryHolder) {
        // The lambda reads clickListener at tap time, so a null listener turns the tap into a
        // no-op.
        holder.binding.root.setOnClickListener { clickListener?.onClick(it) }
    }

    class ExplanatoryHolder : BaseCoroutineController() {
        lateinit var binding: EvneBexExploreExplanatoryListItemBinding
        override fun bindView(itemView: View) {
            binding = EvneBexExploreExplanatoryListItemBinding.bind(itemView)
        }
    }
}
