/*
 * Parcelable argument holder with four boolean flags, each false unless a caller passes it.
 */
package com.lanvitia.android.ui.profile.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingsArgs(
    val enableRoom: Boolean = false,
    val enableBackchannel: Boolean = false,
    val enableTrending: Boolean = false,
    val enableOther: Boolean = false
) : Parcelable
