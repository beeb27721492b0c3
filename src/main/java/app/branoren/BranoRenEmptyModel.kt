/*
 * Epoxy model for the empty saved-replays layout that wires an optional click listener onto its
 * searchForReplays view, through a holder that creates the view binding.
 */
package app.branoren

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.handlers.ViewHolderBase
import com.lanvitia.app.R
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.BranoRenEmptyBinding

@EpoxyModelClass
abstract class BranoRenEmptyModel : BaseEpoxyModelWithHolder<BranoRenEmptyModel.Holder>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Needs bindView to have run first, since binding is lateinit; a null listener clears any
     * earlier one.
     */
    override fun bind(holder: Holder) {
        holder.binding.searchForReplays.setOnClickListener(clickListener)
    }

    override fun getDefaultLayout() = R.layout.saved_replays_empty

    class Holder : ViewHolderBase() {
        lateinit var binding: BranoRenEmptyBinding

        override fun bindView(itemView: View) {
            binding = BranoRenEmptyBinding.bind(itemView)
        }
    }
}
