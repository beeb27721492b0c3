/*
 * Holds one club summary decoded from JSON by kotlinx.serialization, where each SerialName maps a
 * snake_case key onto a differently named property. It is also Parcelable, so the same object can
 * be passed between Android components. A key missing from the JSON takes its default, so an
 * absent is_automatic_invites_enabled reads as true while the other flags read as false.
 */
package com.lanvitia.android.data.models.remote.response

import android.os.Parcelable
import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.serializers.AnyValueSerializer

/**
 * Parcelize generates the parcel code, and RawValue makes loggingContext values go through
 * Parcel's generic value writing, so they must be types Parcel can store.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class EvneBexResponse(
    @kotlinx.serialization.SerialName("social_club_id") val clubId: Long = 0,
    val name: String? = null,
    @kotlinx.serialization.SerialName("photo_url") val photoUrl: String? = null,
    @kotlinx.serialization.SerialName("num_live_channels") val numberOfLiveRooms: Int = 0,
    @kotlinx.serialization.SerialName("num_members") val numberOfMembers: Int = 0,
    @kotlinx.serialization.SerialName("is_automatic_invites_enabled") val autoInvitesEnabled: Boolean = true,
    @kotlinx.serialization.SerialName("notifications_paused") val areNotificationsMuted: Boolean = false,
    @kotlinx.serialization.SerialName("has_unread_messages") val hasUnreadMessages: Boolean = false,
    @kotlinx.serialization.SerialName("num_unread_messages") val numUnreadMessages: Int? = null,
    @kotlinx.serialization.SerialName("recent_members") val recentMembers: List<EvneBexResponseUser> = emptyList(),
    @kotlinx.serialization.SerialName("creator_profile_id") val createProfileId: Int? = null,
    @kotlinx.serialization.SerialName("waitlist_enabled") val waitlistEnabled: Boolean = false,
    @kotlinx.serialization.SerialName("viewer_is_waitlisted") val viewerIsWaitlisted: Boolean = false,
    @kotlinx.serialization.SerialName("logging_context") val loggingContext: Map<String, @kotlinx.serialization.Serializable(with = AnyValueSerializer::class) @RawValue Any>? = null
) : Parcelable
