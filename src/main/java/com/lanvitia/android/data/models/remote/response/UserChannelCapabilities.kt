/*
 * Carries three permission flags decoded from JSON and parcelable on Android; each defaults to
 * false, so a missing key decodes as not allowed.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UserChannelCapabilities(
    @SerialName("can_end_room") val canEndRoom: Boolean = false,
    @SerialName("can_save") val canSave: Boolean = false,
    @SerialName("can_share") val canShare: Boolean = false
) : Parcelable
