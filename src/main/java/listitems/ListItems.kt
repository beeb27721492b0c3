package listitems

import android.view.View
import android.view.ViewParent
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.ModelCollector
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.FollowableListUserBinding
import com.lanvitia.core.ui.databinding.ViewListClubBinding
import following.FollowingStatus
import styling.loadAvatar

/** One suggested user: photo, name, username, bio and follow state; a tap logs it and runs its click action. */
class FollowableListUserModel : BaseEpoxyModelWithHolder<FollowableListUserModel.Holder>() {
    private var user: UserInList? = null
    private var photoUrl: String? = null
    private var name: String? = null
    private var following = false
    private var showBio = false
    private var action: (() -> Unit)? = null
    private var shareAction: (() -> Unit)? = null
    private var clickAction: (() -> Unit)? = null
    private var followAction: (() -> Unit)? = null

    /** Keyed as a user, so a club of the same number in the same list stays apart. */
    fun id(userId: Int) = apply { id("user", userId.toLong()) }
    fun user(user: UserInList) = apply { this.user = user }
    fun profilePhotoUrl(url: String?) = apply { photoUrl = url }
    fun name(name: String?) = apply { this.name = name }
    fun following(following: Boolean) = apply { this.following = following }
    fun bioString() = apply { showBio = true }
    fun action(action: () -> Unit) = apply { this.action = action }
    /** The follow button's tap as explore sets it (its follow toggle); a [followAction] goes first. */
    fun shareAction(shareAction: () -> Unit) = apply { this.shareAction = shareAction }
    fun clickAction(clickAction: () -> Unit) = apply { this.clickAction = clickAction }
    /** The follow button's tap (search results); without one the button does nothing. */
    fun followAction(followAction: () -> Unit) = apply { this.followAction = followAction }

    override fun bind(holder: Holder) = with(holder.binding) {
        user.avatar.loadAvatar(photoUrl, name, 0f)
        user.name.text = name
        user.username.text = this@FollowableListUserModel.user?.username?.let { "@$it" }
        user.bio.text = this@FollowableListUserModel.user?.bio
        user.bio.showIf(showBio && !this@FollowableListUserModel.user?.bio.isNullOrEmpty())
        followButton.updateStatus(if (following) FollowingStatus.Following else FollowingStatus.NotFollowing)
        followButton.setOnClickListener { (followAction ?: shareAction)?.invoke() }
        root.setOnClickListener {
            action?.invoke()
            clickAction?.invoke()
        }
    }

    override fun getDefaultLayout() = R.layout.followable_list_user

    /** No layout's number as its view type: Epoxy gives the class its own, so the shared view pool keeps FollowableUserBase's rows of this layout apart. */
    override fun getViewType() = 0

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun equals(other: Any?) = other is FollowableListUserModel && super.equals(other) &&
        user == other.user && photoUrl == other.photoUrl && name == other.name && following == other.following &&
        showBio == other.showBio

    override fun hashCode() = listOf(super.hashCode(), user, photoUrl, name, following, showBio).hashCode()

    class Holder : ViewHolderBase() {
        lateinit var binding: FollowableListUserBinding

        override fun bindView(itemView: View) {
            binding = FollowableListUserBinding.bind(itemView)
        }
    }
}

/** One suggested club: photo, name, description and whether the user is a member. */
class ListClubWithMembershipModel : BaseEpoxyModelWithHolder<ListClubWithMembershipModel.Holder>() {
    private var club: ClubWithAdmin? = null
    private var member = false
    private var action: (() -> Unit)? = null
    private var invite: (() -> Unit)? = null
    private var membershipClick: (() -> Unit)? = null
    private var clickAction: (() -> Unit)? = null

    /** Keyed as a club, so a user of the same number in the same list stays apart. */
    fun id(clubId: Int) = apply { id("club", clubId.toLong()) }
    fun club(club: ClubWithAdmin) = apply { this.club = club }
    fun isMember(member: Boolean) = apply { this.member = member }
    fun action(action: () -> Unit) = apply { this.action = action }
    fun invite(invite: () -> Unit) = apply { this.invite = invite }
    fun membershipClick(membershipClick: () -> Unit) = apply { this.membershipClick = membershipClick }
    fun clickAction(clickAction: () -> Unit) = apply { this.clickAction = clickAction }

    override fun bind(holder: Holder) = with(holder.binding) {
        val club = this@ListClubWithMembershipModel.club
        this.club.avatar.loadAvatar(club?.photoUrl, club?.name, 0.3f)
        this.club.name.text = club?.name
        this.club.subtitle.text = club?.description
        selectButton.isSelected = member
        selectButton.setOnClickListener { if (member) invite?.invoke() else membershipClick?.invoke() }
        root.setOnClickListener {
            action?.invoke()
            clickAction?.invoke()
        }
    }

    override fun getDefaultLayout() = R.layout.view_list_club

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun equals(other: Any?) =
        other is ListClubWithMembershipModel && super.equals(other) && club == other.club && member == other.member

    override fun hashCode() = listOf(super.hashCode(), club, member).hashCode()

    class Holder : ViewHolderBase() {
        lateinit var binding: ViewListClubBinding

        override fun bindView(itemView: View) {
            binding = ViewListClubBinding.bind(itemView)
        }
    }
}

inline fun ModelCollector.followableListUser(init: FollowableListUserModel.() -> Unit) =
    add(FollowableListUserModel().apply(init))

inline fun ModelCollector.listClubWithMembership(init: ListClubWithMembershipModel.() -> Unit) =
    add(ListClubWithMembershipModel().apply(init))
