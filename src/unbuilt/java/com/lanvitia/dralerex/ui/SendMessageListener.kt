/*
 * Dispatches the given text to the view model as a SendMessage action.
 */
package com.lanvitia.dralerex.ui

internal class SendMessageListener(
  private val fragment: EvneBexWallFragment,
) : (String) -> Unit {
  override fun invoke(p1: String) {
    fragment.viewModel.dispatch(EvneBexWallViewModel.SendMessage(p1))
  }
}
