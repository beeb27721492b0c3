package app.prefs

import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember

import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.android.user.model.User
import images.loadImage

/**
 * Shows a user in an avatar: the user's photo, else the initials of the user's name (or of
 * [fallbackName] when there is no user).
 */
object AvatarBinder {
    @JvmStatic
    @JvmOverloads
    fun bindAvatar(view: AvatarView, user: User?, fallbackName: String? = null) {
        view.setUser(user)
        view.setFallbackText(fallbackName)
        view.loadImage(user?.photoUrl)
    }

    /** A chat member shows as the user they are (the missed-wave row's `bindAvatar(userImage, member)`). */
    @JvmStatic
    fun bindAvatar(view: AvatarView, member: ChatMember?) =
        bindAvatar(view, member?.let { UserInStatus(it.id, it.name, photoUrl = it.photoUrl) })

    /** Admins are members; other clubs start as not joined until the club cache knows better. */
    @JvmStatic
    fun membershipOf(club: ClubWithAdmin): ClubMembership = if (club.isAdmin) ClubMembership.Joined else ClubMembership.None

    @JvmStatic
    fun bind(view: AvatarView, user: User?) = bindAvatar(view, user)

    @JvmStatic
    fun bindUser(view: AvatarView, user: User?) = bindAvatar(view, user)
}
