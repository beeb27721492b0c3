/*
 * Carries the users already chosen as parcelable screen arguments, defaulting to an empty list.
 */
package com.lanvitia.android.ui.creation

import android.os.Parcelable
import com.lanvitia.android.user.model.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class RenviNixArgs(val selectedUsers: List<User> = emptyList()) : Parcelable
