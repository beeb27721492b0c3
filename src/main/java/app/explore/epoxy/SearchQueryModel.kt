/*
 * Renders one search-query row. bindView creates the SearchQueryBinding, and bind writes query
 * into its text view and attaches onClick to the whole row.
 */
package app.explore.epoxy

import app.ui.handlers.ViewHolderBase
import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.SearchQueryBinding

abstract class SearchQueryModel : BaseEpoxyModelWithHolder<SearchQueryModel.SearchQueryHolder>() {

    /**
     * The search query being rendered.
     */
    @JvmField
    var query: String? = null

    /**
     * Called when this model is clicked.
     */
    @JvmField
    var onClick: View.OnClickListener? = null

    override fun bind(holder: SearchQueryHolder) {
        // A null query sets the text to null, which a TextView shows as empty.
        holder.binding.query.text = query
        holder.binding.root.setOnClickListener(onClick)
    }

    class SearchQueryHolder : ViewHolderBase() {
        lateinit var binding: SearchQueryBinding
        override fun bindView(itemView: View) {
            binding = SearchQueryBinding.bind(itemView)
        }
    }
}
