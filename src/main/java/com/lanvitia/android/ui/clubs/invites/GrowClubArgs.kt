package com.lanvitia.android.ui.clubs.invites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the grow-club screen: which club, whether it invites or nominates, and from where.
 */
@Parcelize
data class GrowClubArgs(
    val clubId: Int,
    val method: GrowClubMethod,
    val source: GrowClubSource,
) : Parcelable
