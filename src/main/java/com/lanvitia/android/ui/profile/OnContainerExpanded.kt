/*
 * Pure state reducer that returns a copy of the half-profile state with expanded set true.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object OnContainerExpanded : Function1<HalfProfileState, HalfProfileState> {
    override fun invoke(it: HalfProfileState) = it.copy(
        expanded = true,
    )
}
