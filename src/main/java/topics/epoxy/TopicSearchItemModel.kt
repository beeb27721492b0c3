/*
 * Renders one topic search result. The emoji view shows title and the title view shows subtitle.
 * The description shows only when subtitle and description are both set, and gets the localized
 * following label added when isFollowing is true. The holder creates the binding in bindView; bind
 * then fills the views and sends root clicks through setClickHandler, with the holder's scope, to
 * onClickCallback.
 */
package topics.epoxy

import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setClickHandler
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.topics.databinding.TopicSearchItemBinding

@EpoxyModelClass
abstract class TopicSearchItemModel :
    BaseEpoxyModelWithHolder<TopicSearchItemModel.TopicSearchItemHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    @JvmField
    var isFollowing = false

    @EpoxyAttribute
    var onClickCallback: (() -> Unit)? = null

    override fun bind(holder: TopicSearchItemHolder) {
        // When subtitle is null, emoji and title are cleared and description is hidden, so a
        // recycled view does not keep the previous item's values.
        subtitle?.let {
            val context = holder.binding.title.context
            holder.binding.emoji.text = title
            holder.binding.title.text = it

            // With a subtitle but no description, the description view is hidden rather than left
            // with older text.
            description?.let { text ->
                if (isFollowing) {
                    // For example, description "Art" with isFollowing true gives "Art · " followed
                    // by the following string.
                    holder.binding.description.text = "$text · ${context.getString(R.string.following)}"
                } else {
                    holder.binding.description.text = text
                }
                holder.binding.description.show()
            } ?: run {
                holder.binding.description.hide()
            }
        } ?: run {
            holder.binding.emoji.text = null
            holder.binding.title.text = null
            holder.binding.description.hide()
        }
        // Set on every bind, even when onClickCallback is null, in which case a click does
        // nothing.
        holder.binding.root.setClickHandler(holder.scope) { onClickCallback?.invoke() }
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.topic_search_item

    class TopicSearchItemHolder : ViewHolderBase() {
        lateinit var binding: TopicSearchItemBinding
            private set

        override fun bindView(itemView: View) {
            binding = TopicSearchItemBinding.bind(itemView)
        }
    }
}
