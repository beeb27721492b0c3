/*
 * A state reducer that returns a copy of the container view state with expanded set to true.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileContainerViewState

class SetExpandedUpdate() : Function1<HalfProfileContainerViewState, HalfProfileContainerViewState> {
    val expanded: Boolean = true

    override fun invoke(old: HalfProfileContainerViewState): HalfProfileContainerViewState {
        return old.copy(
            expanded = expanded
        )
    }
}
