/*
 * Packs one Long id into a Parcelable argument object through Parcelize.
 */
package com.lanvitia.dralerex.notificationsettings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSettingsDetailEvneBexFragmentArgs(val evneBexId: Long) : Parcelable
