/*
 * Disables clips for the channel in the current dialog state.
 */
package com.lanvitia.rooms.clips

suspend fun disableClips(model: ShareChannelClipDialogViewModel) =
  model.channelRepo.disableChannelClips(model.awaitState().args.channelId)
