/*
 * Parcelable holder of a club id and two role flags, so it can be carried in an Android Bundle.
 */
package com.lanvitia.android.ui.clubs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubMemberSearchArgs(
    val clubId: Int,
    val isAdmin: Boolean,
    val isLeader: Boolean
) : Parcelable
