/*
 * Sends an emoji reaction for the current state's channel id.
 */
package com.lanvitia.android.channels.mvi

internal suspend fun LiveControlModel.sendEmojiReaction(reaction: String) =
    channelRepo.sendEmojiReaction(channelId = awaitState().channel!!.id, id = reaction)
