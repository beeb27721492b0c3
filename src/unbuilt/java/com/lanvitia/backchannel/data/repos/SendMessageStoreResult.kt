package com.lanvitia.backchannel.data.repos

import com.lanvitia.android.core.storage.Store
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import app.util.singleElementList

/**
 * Sends the message remotely and wraps the result for the store.
 */
internal suspend fun DefaultBackchannelRepo.SendMessageStoreResult(message: ChatMessage): Any {
    // Any exception from sendRemoteMessage propagates; no failure result is built here.
    val chatMessage = this.sendRemoteMessage(message)
  return Store.Result.Success(chatMessage).singleElementList()
}
