/*
 * Decodes a server response that describes channel creation targets, mapping its snake_case JSON
 * keys onto these properties through kotlinx.serialization.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.capability.ChannelCapability
import com.lanvitia.android.data.models.local.channel.target.CreationTarget
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only channel_capabilities has no default, so a payload without it fails to decode; absent
 * language keys become null, display_games becomes false, and targets becomes an empty list.
 */
@Serializable
data class GetCreateChannelTargetsResponse(
    @SerialName("language")
    val languageCode: String? = null,
    @SerialName("language_native_name")
    val nativeLanguageName: String? = null,
    @SerialName("channel_capabilities")
    val channelCapability: ChannelCapability,
    @SerialName("display_games")
    val displayGames: Boolean? = false,
    @SerialName("targets")
    val targets: List<CreationTarget> = listOf(),
)
