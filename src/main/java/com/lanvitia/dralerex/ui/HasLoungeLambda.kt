/*
 * Reports whether a wall state has a lounge card state, true when it is non-null.
 */
package com.lanvitia.dralerex.ui

internal object HasLoungeLambda : Function1<EvneBexWallViewState, Boolean> {
  override fun invoke(state: EvneBexWallViewState): Boolean {
    return state.loungeCardState != null
  }
}
