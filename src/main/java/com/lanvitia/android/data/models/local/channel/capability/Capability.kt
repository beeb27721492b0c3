/*
 * Holds two feature flags for one room kind, decoded from JSON and passable between Android
 * components as a Parcelable.
 */
package com.lanvitia.android.data.models.local.channel.capability

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Capability(
  @SerialName("is_handraise_available") val handRaiseAvailable: Boolean,
  @SerialName("is_topics_available") val topicsAvailable: Boolean
) : Parcelable
