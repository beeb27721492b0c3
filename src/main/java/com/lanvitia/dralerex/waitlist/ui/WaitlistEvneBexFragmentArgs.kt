package com.lanvitia.dralerex.waitlist.ui

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import kotlinx.parcelize.Parcelize

/**
 * evneBex may be null, but evneBexId is always given.
 */
@Parcelize
data class WaitlistEvneBexFragmentArgs(
  val evneBex: FullEvneBex?,
  val evneBexId: Long,
) : Parcelable
