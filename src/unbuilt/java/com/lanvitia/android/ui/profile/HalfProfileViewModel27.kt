/*
 * Sets changingScheduleFollowing to true in a copy of the state, leaving other fields alone.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal object HalfProfileViewModel27 : Function1<HalfProfileState2, HalfProfileState2> {
  public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
    return p1.copy(changingScheduleFollowing = true)
  }
}
