package com.lanvitia.dralerex.ui

/**
 * True exactly when the wall state holds a lounge card.
 */
internal object HasLoungeLambda : Function1<EvneBexWallState, Boolean> {
  override fun invoke(state: EvneBexWallState): Boolean {
    return state.loungeCardState != null
  }
}
