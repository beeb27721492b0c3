/*
 * Asks the channel repository to create a clip for the dialog's channel.
 */
package com.lanvitia.rooms.clips

import com.lanvitia.android.clips.model.ClipAudioSource
import app.clips.share.ShareChannelClipDialogViewState

suspend fun createClipFromUrl(model: ShareChannelClipDialogViewModel, state: ShareChannelClipDialogViewState) = model.channelRepo.createClip(
  state.args.channelId,
  (state.args.audioSource as? ClipAudioSource.AudioPlaylistUrl)?.position?.toMillis(),
)
