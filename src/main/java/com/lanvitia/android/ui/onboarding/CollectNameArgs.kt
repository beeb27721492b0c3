/*
 * Parcelable screen arguments holding an optional user, which is null unless given.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.BasicUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectNameArgs(val user: BasicUser? = null) : Parcelable
