package com.lanvitia.android.channels.mvi

/** Block for [execute] in [handleRoomMuteAll]: mutes everyone else in the current channel. **/
internal fun ChannelViewModel.roomMuteAllBlock(): suspend () -> Any? = {
  val state = awaitState()
  channelRepo.updateMuteAllSetting(channelID = state.channelId)
}
