/*
 * Carries one user id as a Parcelable argument, with the Parcelable code generated by Parcelize.
 */
package com.lanvitia.android.ui.profile.topics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserTopicsArgs(
    val userId: Int
) : Parcelable
