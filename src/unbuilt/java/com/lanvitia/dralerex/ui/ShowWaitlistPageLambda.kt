/*
 * Opens the waitlist page for a state by committing ShowWaitlistPageCommitLambda through the
 * fragment's commitSafe.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.extensions.commitSafe

internal class ShowWaitlistPageLambda(private val fragment: EvneBexWallFragment) :
  Function1<EvneBexWallViewState, Unit> {
  override fun invoke(state: EvneBexWallViewState) {
    fragment.commitSafe(ShowWaitlistPageCommitLambda(state))
  }
}
