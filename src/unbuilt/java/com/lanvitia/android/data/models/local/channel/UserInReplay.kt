package com.lanvitia.android.data.models.local.channel

import com.lanvitia.android.user.model.UserInRoom
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "is_speaker" key decodes as true; the other properties read snake_case JSON keys.
 */
@Serializable
@Parcelize
data class UserInReplay(
    @SerialName("is_speaker") override val isSpeaker: Boolean = true,
    @SerialName("user_id") override val id: Int,
    override val name: String?,
    @SerialName("first_name") private val firstName: String?,
    override val username: String?,
    @SerialName("photo_url") override val photoUrl: String?
) : UserInRoom
