/*
 * Marks the report as completed in a copy of the state; other fields unchanged.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal object HalfProfileViewModel23 : Function1<HalfProfileState2, HalfProfileState2> {
  public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
    return p1.copy(reportCompleted = true)
  }
}
