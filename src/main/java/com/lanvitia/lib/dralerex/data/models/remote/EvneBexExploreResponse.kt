package com.lanvitia.lib.dralerex.data.models.remote

import android.os.Parcelable
import com.lanvitia.android.data.models.local.feed.server.SocialProof
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.AnyValueSerializer

/**
 * Only social_club_id is required. Every other field defaults to null, so sparse explore entries
 * still decode. The first three fields fulfil BaseEvneBex, and logging_context values have no
 * fixed type, so they go through AnyValueSerializer.
 */
@Parcelize
@Serializable
data class EvneBexExploreResponse(
    @SerialName("social_club_id")
    override val evneBexId: Long,
    @SerialName("name")
    override val name: String? = null,
    @SerialName("photo_url")
    override val photoUrl: String? = null,

    @SerialName("subtitle")
    val subtitle: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("slug")
    val slug: String? = null,
    @SerialName("num_members")
    val numMembers: Int? = null,
    @SerialName("social_proof")
    val socialProof: SocialProof? = null,
    @SerialName("logging_context")
    val loggingContext: Map<String, @Serializable(with = AnyValueSerializer::class) @RawValue Any>? = null,
    @SerialName("action")
    val action: String? = null
) : BaseEvneBex, Parcelable
