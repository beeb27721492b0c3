/*
 * Holds one replay user's details, decoded from snake_case JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.lanvitia.android.data.models.local.channel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing is_speaker key decodes as true; user_id has no default, so decoding fails without it.
 */
@Serializable
@Parcelize
data class UserInReplay(
    @SerialName("is_speaker") val isSpeaker: Boolean = true,
    @SerialName("user_id") val id: Int,
    val name: String?,
    @SerialName("first_name") private val firstName: String?,
    val username: String?,
    @SerialName("photo_url") val photoUrl: String?
) : Parcelable
