/*
 * Carries the choices for creating a room as a Parcelable generated by @Parcelize, so it can
 * travel in a Bundle. Only audience and channelCapability must be given. The other fields have
 * defaults, and capabilityOverride defaults to null.
 */
package com.lanvitia.rooms.creation.common

import android.os.Parcelable
import com.lanvitia.android.data.models.local.channel.Audience
import com.lanvitia.android.data.models.local.channel.capability.Capability
import com.lanvitia.android.data.models.local.channel.capability.ChannelCapability
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateRoomArgs(
  val audience: Audience,
  val selectedUsers: List<User> = emptyList(),
  val languageCode: String = "",
  val nativeLanguageName: String = "",
  val channelCapability: ChannelCapability,
  val capabilityOverride: Capability? = null,
) : Parcelable
