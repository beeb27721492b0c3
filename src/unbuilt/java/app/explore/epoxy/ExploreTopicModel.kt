/*
 * Renders a followable topic row. bindView creates the ExploreTopicBinding, and bind writes title
 * and description into the emoji and title views and builds the follower-count text. It also sets
 * the follow button's status and routes follow and row clicks to their callbacks.
 */
package app.explore.epoxy

import following.FollowingStatus
import app.ui.handlers.ViewHolderBase
import app.utils.formatCount
import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ExploreTopicBinding
import com.lanvitia.android.extensions.hideIf
import com.lanvitia.app.R

/**
 * Renders an item in the explore screen, typically a topic the user can follow.
 */
abstract class ExploreTopicModel : BaseEpoxyModelWithHolder<ExploreTopicModel.ExploreTopicHolder>() {

    @JvmField
    var title: String? = null

    @JvmField
    var description: CharSequence? = null

    @JvmField
    var followersCount: Int? = null

    @JvmField
    var followState: FollowingStatus = FollowingStatus.Default

    /**
     * Called when the follow state is toggled.
     */
    @JvmField
    var onFollowClick: (() -> Unit)? = null

    /**
     * Called when the topic is clicked.
     */
    @JvmField
    var onItemClick: (() -> Unit)? = null

    override fun bind(holder: ExploreTopicHolder) {
        holder.binding.emoji.text = title
        holder.binding.title.text = description
        // The plural form is chosen from the raw count, while formatCount supplies the displayed
        // number. This way the quantity rule sees the real value rather than the formatted text.
        holder.binding.followersCount.text = followersCount?.let {
            holder.binding.root.resources.getQuantityString(
                R.plurals.topic_followers,
                it,
                it.formatCount()
            )
        }
        // A null count leaves the text null and passes true to hideIf, so a recycled row does not
        // keep an earlier count.
        holder.binding.followersCount.hideIf(followersCount == null)
        holder.binding.followButton.setFollowingStatus(followState)
        // Neither callback takes arguments, so whoever builds the model must capture which topic
        // the click belongs to.
        holder.binding.followButton.setOnClickListener { onFollowClick?.invoke() }
        holder.binding.root.setOnClickListener { onItemClick?.invoke() }
    }

    class ExploreTopicHolder : ViewHolderBase() {
        lateinit var binding: ExploreTopicBinding
        override fun bindView(itemView: View) {
            binding = ExploreTopicBinding.bind(itemView)
        }
    }
}
