/*
 * Parcelable first and last names, handed between screens as navigation arguments.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectUsernameArgs(val firstName: String, val lastName: String) : Parcelable
