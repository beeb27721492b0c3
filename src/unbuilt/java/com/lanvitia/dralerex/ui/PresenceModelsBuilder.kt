/*
 * Runs a PresenceStateBuilder, built from the argument and the fragment, against the view model's
 * state through CoroutineScopes.withState.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.epoxy.o
import state.CoroutineScopes

internal class PresenceModelsBuilder(
  private val fragment: EvneBexWallFragment,
) : (o) -> Unit {
  override fun invoke(p1: o) {
    CoroutineScopes.withState(fragment.viewModel, PresenceStateBuilder(p1, fragment))
  }
}
