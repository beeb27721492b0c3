/*
 * Bundles an id, a Boolean flag and a title into one Parcelable.
 */
package com.lanvitia.dralerex.notificationsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The title is nullable, and Parcelize writes and restores a null title as-is.
 */
@Parcelize
data class NotificationSettingsEvneBexFragmentArgs(val evneBexId: Long, val isFromGlobalSettings: Boolean, val title: String?) : Parcelable
