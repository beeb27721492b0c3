/*
 * Defines the small-layout variant of the topic chip model: the holder creates the binding in
 * bindView, then bind writes the text into the chip and sets the listener on the root view.
 */
package topics.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.topics.databinding.TopicComposeSmallItemBinding

@EpoxyModelClass
abstract class TopicComposeSmallItemModel : BaseEpoxyModelWithHolder<TopicComposeSmallItemModel.TopicComposeSmallItemHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var onClickListener: View.OnClickListener? = null

    override fun bind(holder: TopicComposeSmallItemHolder) {
        holder.binding.chip.text = text
        // Null text or listener still overwrites values left from a recycled row.
        holder.binding.root.setOnClickListener(onClickListener)
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.topic_compose_small_item

    class TopicComposeSmallItemHolder : ViewHolderBase() {
        /**
         * Valid only after bindView runs; reading it earlier throws because it is lateinit.
         */
        lateinit var binding: TopicComposeSmallItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = TopicComposeSmallItemBinding.bind(itemView)
        }
    }
}
