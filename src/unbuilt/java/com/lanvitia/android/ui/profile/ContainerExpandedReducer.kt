/*
 * Stateless reducer that marks the container expanded and leaves every other state field
 * unchanged.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal object ContainerExpandedReducer :
    (HalfProfileState) -> HalfProfileState {
  override fun invoke(state: HalfProfileState) =
      state.copy(isContainerExpanded = true)
}
