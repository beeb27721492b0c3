/*
 * Renders the header above recent searches. bindView creates the RecentSearchesHeaderBinding, and
 * bind only attaches onClick to the whole header view.
 */
package app.explore.epoxy

import app.ui.handlers.ViewHolderBase
import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.RecentSearchesHeaderBinding

abstract class RecentSearchesHeaderModel : BaseEpoxyModelWithHolder<RecentSearchesHeaderModel.RecentSearchesHeaderHolder>() {

    @JvmField
    var onClick: View.OnClickListener? = null

    override fun bind(holder: RecentSearchesHeaderHolder) {
        // A null onClick clears any listener left on a recycled view.
        holder.binding.root.setOnClickListener(onClick)
    }

    class RecentSearchesHeaderHolder : ViewHolderBase() {
        lateinit var binding: RecentSearchesHeaderBinding
        override fun bindView(itemView: View) {
            binding = RecentSearchesHeaderBinding.bind(itemView)
        }
    }
}
