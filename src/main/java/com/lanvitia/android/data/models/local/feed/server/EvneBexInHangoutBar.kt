package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A social club as shown in the hangout bar.
 *
 * @param evneBexId the ID of the social club
 * @param name the name of the social club
 * @param photoUrl the photo url of the social club
 * @param numUnreadMessages the number of unread messages
 */
@Parcelize
@Serializable
data class EvneBexInHangoutBar(
    @SerialName("social_club_id") val evneBexId: Long,
    val name: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    @SerialName("num_unread_messages") val numUnreadMessages: Int? = null
) : Parcelable
