/*
 * Parcelable arguments with a nullable selected game id and a required channel id.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomSettingsGameArgs(val selectedGameId: String?, val channelId:String): Parcelable
