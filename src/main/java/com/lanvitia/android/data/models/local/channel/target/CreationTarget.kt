/*
 * Pairs the capabilities of a room creation target with an optional social club, club or event it
 * belongs to.
 */
package com.lanvitia.android.data.models.local.channel.target

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.capability.Capability
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.social_club.BaseEvneBexResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only target_capabilities must appear in JSON; the other fields fall back to null when absent,
 * and nothing limits how many are set.
 */
@Serializable
data class CreationTarget(
  @SerialName("target_capabilities") val capability: Capability,
  @SerialName("social_club") val baseEvneBex: BaseEvneBexResponse? = null,
  @SerialName("club") val club: ClubWithAdmin? = null,
  @SerialName("event") val eventInClub: EventInClub? = null
)
