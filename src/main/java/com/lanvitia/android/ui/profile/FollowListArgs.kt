/*
 * Parcelable arguments for a follow list. Only listType is required; the rest default to user 0,
 * notification 0 and the profile source.
 */
package com.lanvitia.android.ui.profile

import android.os.Parcelable
import com.lanvitia.android.data.models.local.user.SourceLocation
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowListArgs(
    val userId: Int = 0,
    val notificationId: Long = 0L,
    val listType: FollowListType,
    val sourceLocation: SourceLocation = SourceLocation.PROFILE
) : Parcelable
