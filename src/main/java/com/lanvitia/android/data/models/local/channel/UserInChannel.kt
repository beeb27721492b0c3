package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import com.lanvitia.android.user.model.User
import kotlinx.serialization.Serializable

/**
 * A user in a live room, with the room's view of them.
 */
@Serializable
@Parcelize
data class UserInChannel(
    @SerialName("user_id")
    override val id: Int,
    override val name: String? = null,
    override val username: String? = null,
    @SerialName("photo_url")
    override val photoUrl: String? = null,
    @SerialName("first_name")
    override val firstName: String? = null,
    @SerialName("is_speaker")
    val isSpeaker: Boolean = false,
    @SerialName("is_moderator")
    val isModerator: Boolean = false,
    @SerialName("is_followed_by_speaker")
    val isFollowedBySpeaker: Boolean = false,
    /** The skin tone of the user's raised-hand emoji (1-5; anything else is the default tone). */
    @SerialName("raised_hand_tone")
    val raisedHandTone: Int = 0,
) : User {
    val displayName: String get() = name ?: username.orEmpty()
}
