/*
 * Turns channelLoading off in a copy of the state, keeping the other fields as they were.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal object HalfProfileViewModel21 : Function1<HalfProfileState2, HalfProfileState2> {
  public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
    return p1.copy(channelLoading = false)
  }
}
