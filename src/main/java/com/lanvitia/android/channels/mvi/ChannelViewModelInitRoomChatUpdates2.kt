package com.lanvitia.android.channels.mvi

/** Collects room chat enabled updates into the state. **/
internal suspend fun ChannelViewModel.setRoomChatEnabled(enabled: Boolean) {
  // Each call queues one state update with the given flag.
  reduce(ChannelViewModelInitRoomChatUpdates21(enabled))
}
