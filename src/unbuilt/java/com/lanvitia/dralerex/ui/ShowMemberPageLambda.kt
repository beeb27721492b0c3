package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.commitSafelyToChildren

internal class ShowMemberPageLambda(
  private val fragment: EvneBexWallFragment
) : Function1<EvneBexWallState, Unit> {
  override fun invoke(state: EvneBexWallState) {
    // Skipped while the full club is still unloaded, so the members list is never opened without a
    // club.
    if (state.fullEvneBex != null) {
      fragment.commitSafelyToChildren(ShowMemberPageInnerLambda(state))
    }
  }
}
