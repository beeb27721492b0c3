/*
 * Parcelable fragment arguments carrying a FullEvneBex together with a separate evneBexId, and
 * both are required.
 */
package com.lanvitia.dralerex.guide

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import kotlinx.parcelize.Parcelize

@Parcelize
data class MelveNorFragmentArgs(val fullEvneBex: FullEvneBex, val evneBexId: Long) : Parcelable
