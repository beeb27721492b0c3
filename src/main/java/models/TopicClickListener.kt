package models

import android.view.View
import android.view.ViewParent
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.ModelCollector
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.TopicItemBinding
import com.lanvitia.app.R

/**
 * One topic chip: its title, shown selected while the user follows it. A tap runs onClick, a long
 * press onDetailClick (the topic's page).
 */
class TopicClickListenerModel : BaseEpoxyModelWithHolder<TopicClickListenerModel.Holder>() {
    private var title: String? = null
    private var isFollowing = false
    private var onClick: (() -> Unit)? = null
    private var onInfoClick: (() -> Unit)? = null
    private var onDetailClick: (() -> Unit)? = null

    fun title(title: String?) = apply { this.title = title }
    fun isFollowing(isFollowing: Boolean) = apply { this.isFollowing = isFollowing }
    fun onClick(onClick: () -> Unit) = apply { this.onClick = onClick }
    fun onInfoClick(onInfoClick: () -> Unit) = apply { this.onInfoClick = onInfoClick }
    fun onDetailClick(onDetailClick: () -> Unit) = apply { this.onDetailClick = onDetailClick }

    override fun bind(holder: Holder) = with(holder.binding.root) {
        text = title
        isSelected = isFollowing
        setOnClickListener { onClick?.invoke() }
        setOnLongClickListener {
            onDetailClick?.invoke()
            onDetailClick != null
        }
    }

    override fun getDefaultLayout() = R.layout.topic_item

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun equals(other: Any?) = other is TopicClickListenerModel && super.equals(other) &&
        title == other.title && isFollowing == other.isFollowing

    override fun hashCode() = listOf(super.hashCode(), title, isFollowing).hashCode()

    class Holder : ViewHolderBase() {
        lateinit var binding: TopicItemBinding

        override fun bindView(itemView: View) {
            binding = TopicItemBinding.bind(itemView)
        }
    }
}

inline fun ModelCollector.topicClickListener(init: TopicClickListenerModel.() -> Unit) =
    add(TopicClickListenerModel().apply(init))
