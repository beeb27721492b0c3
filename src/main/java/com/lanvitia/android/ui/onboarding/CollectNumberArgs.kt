/*
 * Parcelable navigation argument; returningLoggedInUser is false when not given.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectNumberArgs(val returningLoggedInUser: Boolean = false) : Parcelable
