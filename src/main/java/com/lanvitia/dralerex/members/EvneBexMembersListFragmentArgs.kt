package com.lanvitia.dralerex.members

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import kotlinx.parcelize.Parcelize

/**
 * The club may be null, but evneBexId is always present.
 */
@Parcelize
data class EvneBexMembersListFragmentArgs(
    val fullEvneBex: FullEvneBex?,
    val evneBexId: Long
) : Parcelable
