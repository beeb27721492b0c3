/*
 * Holds the immutable Mavericks state for starting a room: an optional event, creation targets, a
 * games flag, language defaults, loading and button-bar flags, and channel capability.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.capability.ChannelCapability
import com.lanvitia.android.data.models.local.channel.target.CreationTarget
import java.util.Locale

/**
 * The language defaults read Locale.getDefault() only when no value is passed at construction; for
 * example, an en_US device gives "en" and "English".
 */
data class StartRoomViewState(
    val event: EventInClub? = null,
    val creationTargets: List<CreationTarget> = listOf(),
    val includeGames: Boolean = false,
    val showButtonBar: Boolean = false,
    val defaultLanguage: String = Locale.getDefault().language,
    val nativeLanguageName: String = Locale.getDefault().displayLanguage,
    val showLoading: Boolean = false,
    val channelCapability: ChannelCapability? = null,
) : MavericksState {
    /** The room's language: the one the server picked for the user, else the device's. */
    val languageCode: String get() = defaultLanguage
}
