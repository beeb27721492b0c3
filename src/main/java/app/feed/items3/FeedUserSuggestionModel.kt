/*
 * Binds a suggested-user card from one UserItem. Its following status drives the follow button and
 * whether the dismiss button is shown. The optional reason, bio, follows-me label and social-proof
 * sections are shown or hidden according to whether the user has them. The three click callbacks
 * each receive the same UserItem captured at bind time. When suggestion is null, bind changes
 * nothing, so the holder keeps whatever it showed before.
 */
package app.feed.items3

import android.view.View
import app.feed.items2.UserItem
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.goneIf
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedUserSuggestionBinding
import styling.loadAvatar
import following.FollowingStatus

@EpoxyModelClass
abstract class FeedUserSuggestionModel : BaseEpoxyModelWithHolder<FeedUserSuggestionModel.Holder>() {
    @EpoxyAttribute
    var suggestion: UserItem? = null

    /**
     * These three callbacks are excluded from the hash, so new lambda instances alone do not count
     * as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onItemClick: ((UserItem) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onDismissClick: ((UserItem) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onFollowClick: ((UserItem) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.feed_user_suggestion

    override fun bind(holder: Holder) {
        suggestion?.let { userItem ->
            bindReason(holder, userItem.followingStatus)

            // The container is hidden first and shown again only for a non-null reason. This way a
            // recycled card never keeps an earlier user's reason. An empty reason string still
            // shows the container.
            holder.binding.reasonContainer.root.hide()
            userItem.user.reason?.let { reason ->
                holder.binding.reasonContainer.reason.text = reason
                holder.binding.reasonContainer.root.show()
            }

            userItem.user.let { user ->
                holder.binding.avatar.loadAvatar(url = user.photoUrl, fallbackText = user.name, squareness = 0.68f)
                holder.binding.name.text = user.name

                // Visibility is decided on the untrimmed bio, and trimming affects only the
                // displayed text.
                holder.binding.bio.goneIf(user.bio.isNullOrEmpty())
                user.bio?.let {
                    holder.binding.bio.text = it.trim()
                }

                holder.binding.followsMe.showIf(user.followsMe)
                // This reads the visibility that showIf just set. A user who follows back gets a
                // one-line bio, and any other user gets two lines.
                holder.binding.bio.maxLines =
                    if (holder.binding.followsMe.visibility == View.VISIBLE) 1 else 2

                val socialProof = user.socialProof
                // The face pile and text are filled only when social proof exists. When it is
                // null, the section is hidden and the old content is left untouched.
                holder.binding.socialProof.root.showIf(socialProof != null)
                if (socialProof != null) {
                    holder.binding.socialProof.facePile.setFaceUrls(socialProof.imageUrls, socialProof.imageCropType)
                    holder.binding.socialProof.socialProofText.text = socialProof.text
                }

                // Each listener closes over the userItem of this bind. A callback that is null at
                // click time makes the tap do nothing.
                holder.binding.followButton.setOnClickListener {
                    onFollowClick?.invoke(userItem)
                }

                holder.binding.dismissButton.setOnClickListener {
                    onDismissClick?.invoke(userItem)
                }

                holder.binding.root.setOnClickListener {
                    onItemClick?.invoke(userItem)
                }
            }
        }
    }

    /**
     * The follow button renders the status through its own updateStatus. The dismiss button's
     * visibility is derived from the same value in one step, so the two stay consistent.
     */
    fun bindReason(holder: Holder, followingStatus: FollowingStatus) {
        holder.binding.followButton.updateStatus(followingStatus)
        // The dismiss button is gone once the status is FOLLOWING.
        holder.binding.dismissButton.goneIf(followingStatus == FollowingStatus.Following)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: FeedUserSuggestionBinding

        override fun bindView(itemView: View) {
            binding = FeedUserSuggestionBinding.bind(itemView)
        }
    }
}
