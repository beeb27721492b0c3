/*
 * Opens the member list in a child transaction of the wall fragment.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.commitSafelyToChildren

internal class ShowMemberPageLambda(
  private val fragment: EvneBexWallFragment
) : Function1<EvneBexWallViewState, Unit> {
  override fun invoke(state: EvneBexWallViewState) {
    // When fullEvneBex is null, no transaction is committed and nothing is shown.
    if (state.fullEvneBex != null) {
      fragment.commitSafelyToChildren(ShowMemberPageInnerLambda(state))
    }
  }
}
