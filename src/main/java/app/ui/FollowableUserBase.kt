package app.ui

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FollowableListUserBinding
import following.FollowingStatus

/**
 * A user row with a follow button (the follow lists): tap the row to open the profile, the button to
 * follow or unfollow, the cross to remove a follower, or accept / deny a follow request.
 */
@EpoxyModelClass(layout = R.layout.followable_list_user)
abstract class FollowableUserBase : BaseUserModel<FollowableUserBase.Holder>() {
    @EpoxyAttribute
    var userBio: String? = null

    @EpoxyAttribute
    var followingStatus: FollowingStatus = FollowingStatus.NotFollowing

    @EpoxyAttribute
    var followsMe: Boolean = false

    @EpoxyAttribute
    var self: Boolean = false

    @EpoxyAttribute
    var showFollowButton: Boolean = true

    @EpoxyAttribute
    var showRemoveUserAffordance: Boolean = false

    @EpoxyAttribute
    var hasFollowRequest: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var followClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var removeClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var acceptClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var denyClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        val binding = holder.binding
        subtitle = userBio
        bindUser(binding.user)
        binding.user.followsMe.setVisible(followsMe)
        // No follow button on the signed-in user's own row, nor while a request waits for an answer.
        binding.followButton.setVisible(showFollowButton && !self && !hasFollowRequest)
        binding.followButton.updateStatus(followingStatus)
        binding.followButton.setOnClickListener(followClickListener)
        binding.removeUserAffordance.setVisible(showRemoveUserAffordance)
        binding.removeUserAffordance.setOnClickListener(removeClickListener)
        binding.requestContainer.setVisible(hasFollowRequest)
        binding.acceptRequest.setOnClickListener(acceptClickListener)
        binding.denyRequest.setOnClickListener(denyClickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: FollowableListUserBinding
        override fun bindView(itemView: View) {
            binding = FollowableListUserBinding.bind(itemView)
        }
    }
}
