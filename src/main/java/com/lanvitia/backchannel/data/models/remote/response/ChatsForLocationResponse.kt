/*
 * Describes the JSON response listing chats for a location; next_cursor may be absent and then
 * stays null.
 */
package com.lanvitia.backchannel.data.models.remote.response

import com.lanvitia.pubsub.user.backchannel.models.remote.Chat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ChatsForLocationResponse(@SerialName(value="message_requests_enabled")val messageRequestsEnabled:Boolean,@SerialName(value="next_cursor")val nextCursor:String?=null,@SerialName(value="chats")val chats:List<Chat>)
