package com.lanvitia.android.data.models.local.social_club

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

/**
 * This class has context about the user that added it to that club
 */
@Parcelize
@Serializable
data class BaseEvneBexWithContext(
    @SerialName("social_club_id")
    val evneBexId: Long,

    val name: String? = null,

    @SerialName("photo_url")
    val photoUrl: String? = null,

    @SerialName("added_by_user_profile")
    val addedByUser: BasicUser? = null,

    @SerialName("club_role")
    val role: String? = null,

    @SerialName("can_viewer_invite_to_social_club")
    val canViewerInviteToEvneBex: Boolean = false,

    @Contextual
    @SerialName("time_added")
    val timeAdded: OffsetDateTime? = null
) : Parcelable
