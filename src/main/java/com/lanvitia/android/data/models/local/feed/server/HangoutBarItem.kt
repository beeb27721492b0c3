/*
 * Models one hangout bar entry, decoded from JSON and parcelable, holding a user, a social_club
 * value, both or neither.
 */
package com.lanvitia.android.data.models.local.feed.server

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.UserInStatus
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes.
 */
@Parcelize
@Serializable
data class HangoutBarItem(
    val user: UserInStatus? = null,
    @SerialName("social_club") val evneBex: EvneBexInHangoutBar? = null
): Parcelable
