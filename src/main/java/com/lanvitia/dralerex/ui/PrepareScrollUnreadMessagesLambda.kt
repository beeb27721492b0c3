/*
 * Ignores the state it is given and sends LoadUnreadMessages to the fragment's view model each
 * time it runs.
 */
package com.lanvitia.dralerex.ui

internal class PrepareScrollUnreadMessagesLambda(
  private val fragment: EvneBexWallFragment
) : Function1<EvneBexWallViewState, Unit> {
  override fun invoke(state: EvneBexWallViewState) {
    fragment.viewModel.dispatch(EvneBexWallViewModel.LoadUnreadMessages)
  }
}
