/*
 * Defines an Epoxy model for a topic chip: the holder creates the view binding in bindView, and
 * bind then reads it to write the text into the chip and set the click listener on the root view.
 */
package topics.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.topics.databinding.TopicComposeItemBinding

@EpoxyModelClass
abstract class TopicComposeItemModel : BaseEpoxyModelWithHolder<TopicComposeItemModel.TopicComposeItemHolder>() {
    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    override fun bind(holder: TopicComposeItemHolder) {
        holder.binding.chip.text = text
        // A null listener replaces any listener left on a recycled view, so stale clicks are not
        // kept.
        holder.binding.root.setOnClickListener(onClickListener)
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.topic_compose_item

    class TopicComposeItemHolder : ViewHolderBase() {
        lateinit var binding: TopicComposeItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = TopicComposeItemBinding.bind(itemView)
        }
    }
}
