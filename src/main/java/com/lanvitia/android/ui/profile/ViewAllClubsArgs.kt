/*
 * Wraps the user profile as a Parcelable so it can travel between screens.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.UserProfile
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewAllClubsArgs(val userProfile: UserProfile) : Parcelable
