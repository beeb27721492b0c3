/*
 * Sends the chosen GIF media id as a reaction to the model's current channel.
 */
package com.lanvitia.android.channels.mvi

class LiveControlModelHandleGiphyMediaItemSelected1(private val model: LiveControlModel, private val mediaId: String) {
    suspend fun invoke() =
        model.channelRepo.sendChannelGifReaction(model.currentState().channel.channelId, mediaId)
}
