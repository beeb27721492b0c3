/*
 * Sends a Giphy reaction by id for the current state's channel.
 */
package com.lanvitia.android.channels.mvi

internal suspend fun LiveControlModel.sendGiphyReaction(id: String) = channelRepo.sendGiphyReaction(channelId = awaitState().channel!!.id, id = id)
