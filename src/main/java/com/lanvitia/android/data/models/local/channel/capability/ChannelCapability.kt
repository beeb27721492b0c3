/*
 * Groups one Capability per room kind under fixed JSON keys; none has a default, so decoding fails
 * unless all four are present.
 */
package com.lanvitia.android.data.models.local.channel.capability

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ChannelCapability(
  @SerialName("closed") val closedRoomCapability: Capability,
  @SerialName("club") val clubRoomCapability: Capability,
  @SerialName("public") val publicRoomCapability: Capability,
  @SerialName("social") val socialRoomCapability: Capability
) : Parcelable
