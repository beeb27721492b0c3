package com.lanvitia.dralerex.ui

internal class PrepareScrollUnreadMessagesLambda(
  private val fragment: EvneBexWallFragment
) : Function1<EvneBexWallState, Unit> {
  override fun invoke(state: EvneBexWallState) {
    // The state argument is ignored; only the unread-message load is dispatched.
    fragment.viewModel.dispatch(EvneBexWallViewModel.LoadUnreadMessages)
  }
}
