/*
 * Clears the state's next event, leaving every other field of HalfProfileState2 unchanged.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal object HalfProfileViewModel24 : Function1<HalfProfileState2, HalfProfileState2> {
  public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
    return p1.copy(nextEvent = null)
  }
}
