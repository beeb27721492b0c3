/*
 * Parcelable pair of boolean flags, both false unless set, passed between Android components.
 */
package com.lanvitia.android.ui.profile.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountArgs(
    val showNSFWToggle: Boolean = false,
    val enableHideNSFWRoom: Boolean = false
) : Parcelable
