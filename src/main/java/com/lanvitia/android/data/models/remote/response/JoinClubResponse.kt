/*
 * Decoded from the JSON key is_pending_approval, and Parcelable, so it can also be passed in
 * Android Bundles or Intents.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class JoinClubResponse(
    @SerialName("is_pending_approval") val isPendingApproval: Boolean?
) : Parcelable
