package com.lanvitia.android.data.models.local.user

import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A friend as the hallway shows them: who, how long ago they were active, and the room they are
 * in, if any (speaking, or else listening there).
 */
@Serializable
@Parcelize
data class UserInStatus(
    @SerialName("user_id")
    override val id: Int,
    override val name: String? = null,
    override val username: String? = null,
    @SerialName("photo_url")
    override val photoUrl: String? = null,
    @SerialName("last_active_minutes")
    val lastActiveMinutes: Int? = null,
    @SerialName("is_speaker")
    val isSpeaker: Boolean? = null,
    @SerialName("channel")
    val channelId: String? = null,
    @SerialName("topic")
    val roomTitle: String? = null,
    /** The user's presence as the presence store holds it; set locally, never sent. */
    @kotlinx.serialization.Transient val presenceCount: Int? = null,
    /** The user's status line and its flag, as the half profile reads them; set locally, never sent. */
    @kotlinx.serialization.Transient val statusText: String? = null,
    @kotlinx.serialization.Transient val statusFlag: Boolean = false,
) : User {
    override val firstName: String? get() = User.UserNames.firstNameOf(this)
    override val lastName: String? get() = User.UserNames.lastNameOf(this)
    val isSpeaking: Boolean? get() = isSpeaker
    val listeningChannel: String? get() = channelId?.takeIf { isSpeaker != true }
    val listeningInfo: String? get() = listeningChannel
}
