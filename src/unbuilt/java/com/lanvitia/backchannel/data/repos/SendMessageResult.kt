/*
 * Sends a message remotely and wraps the returned value as a Store data response through
 * wrapResponse.
 */
package com.lanvitia.backchannel.data.repos

import com.lanvitia.android.core.storage.Store
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMessage
import helpers.wrapResponse

internal suspend fun DefaultBackchannelRepo.sendMessageResult(message: ChatMessage) =
    wrapResponse(Store.Response.Data(sendRemoteMessage(message)))
