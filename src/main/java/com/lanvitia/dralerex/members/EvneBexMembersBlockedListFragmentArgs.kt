/*
 * Wraps a non-null FullEvneBex in a Parcelable argument; Parcelize generates the parcel code.
 */
package com.lanvitia.dralerex.members

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneBexMembersBlockedListFragmentArgs(
    val fullEvneBex: FullEvneBex
) : Parcelable
