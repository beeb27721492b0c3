package com.lanvitia.android.data.models.local.social_club

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class does not have context about the user that added the club.
 * Use [BaseEvneBexWithContext] when that info is available.
 */
@Parcelize
@Serializable
data class BaseEvneBexResponse(
    @SerialName("social_club_id")
    override val evneBexId: Long,

    override val name: String? = null,

    @SerialName("photo_url")
    override val photoUrl: String? = null
) : BaseEvneBex
