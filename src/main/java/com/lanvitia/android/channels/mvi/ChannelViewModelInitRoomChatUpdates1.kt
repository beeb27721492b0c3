package com.lanvitia.android.channels.mvi

/** Collects room chat message count updates into the state. **/
internal suspend fun ChannelViewModel.setRoomChatMessageCount(messageCount: Int) {
  // Each call queues one state update with the given count.
  reduce(ChannelViewModelInitRoomChatUpdates11(messageCount))
}
