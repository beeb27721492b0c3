package com.lanvitia.android.channels.pubsub

import app.serializers.MessageTypeSerializer
import com.lanvitia.android.data.models.local.channel.ChannelMessageCountUpdate
import com.lanvitia.android.data.models.local.channel.ChannelUserMessage
import com.lanvitia.android.data.models.local.channel.DeleteChannelMessage
import com.lanvitia.android.data.models.local.channel.EmojiReactionMessage
import com.lanvitia.android.data.models.local.channel.EmojiSettingsChangedMessage
import com.lanvitia.android.data.models.local.channel.GifReactionMessage
import com.lanvitia.android.data.models.local.channel.GifSettingsChangedMessage
import com.lanvitia.android.data.models.local.channel.LiveChannelData
import com.lanvitia.android.data.models.local.channel.MessageType
import com.lanvitia.android.data.models.local.channel.RoomChatWireMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelGameMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelImageMessage
import com.lanvitia.android.data.models.local.channel.UpdateChannelTitleMessage
import com.lanvitia.android.data.models.local.channel.UpdateUserCapabilities
import com.pubnub.api.PubNub
import com.pubnub.api.PubNubException
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import messages.ChannelMessage
import pubsub.PubSubClient
import timber.log.Timber

/**
 * A live room's pubsub channel over the PubNub library (one PubNub instance per room). Each message
 * is decoded by its "action" into its message class; a message of an action the app has no class
 * for yet is logged and dropped. Leaving the room (the end of the room's [scope]) unsubscribes.
 */
class PubNubClient(
    val pubNub: PubNub,
    private val json: Json,
    scope: CoroutineScope,
) : PubSubClient {
    private val messages = MutableSharedFlow<ChannelMessage>(extraBufferCapacity = 64)
    private val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)
    var channelName: String? = null

    init {
        pubNub.addListener(object : SubscribeCallback.BaseSubscribeCallback() {
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                try {
                    decode(pnMessageResult.message.toString())?.let { messages.tryEmit(it) }
                } catch (t: Throwable) {
                    Timber.w(t)
                }
            }

            override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                // Only a refused subscription ends the room; dropped connections are retried by the library.
                if (pnStatus.category == PNStatusCategory.PNAccessDeniedCategory) {
                    errors.tryEmit(PubNubException.builder().errormsg(pnStatus.toString()).build())
                }
            }
        })
        scope.coroutineContext[Job]?.invokeOnCompletion {
            pubNub.unsubscribeAll()
            pubNub.destroy()
        }
    }

    override fun connect(channel: String, data: LiveChannelData) {
        pubNub.configuration.origin = data.pubnubOrigin
        pubNub.configuration.authKey = data.pubnubToken
        pubNub.subscribe().channels(listOf(channel)).execute()
        channelName = channel
    }

    override fun messages(): Flow<ChannelMessage> = messages

    override fun errors(): Flow<Throwable> = errors

    private fun decode(text: String): ChannelMessage? {
        val element = json.parseToJsonElement(text)
        val action = element.jsonObject["action"] ?: return null
        return when (json.decodeFromJsonElement(MessageTypeSerializer, action)) {
            MessageType.InviteSpeaker, MessageType.AddSpeaker, MessageType.RemoveSpeaker, MessageType.JoinChannel, MessageType.LeaveChannel,
            MessageType.RaiseHands, MessageType.UnraiseHands, MessageType.MuteSpeaker, MessageType.RemoveFromChannel -> json.decodeFromJsonElement(ChannelUserMessage.serializer(), element)
            MessageType.SetChannelTitle -> json.decodeFromJsonElement(UpdateChannelTitleMessage.serializer(), element)
            MessageType.UpdateChannelImage -> json.decodeFromJsonElement(UpdateChannelImageMessage.serializer(), element)
            MessageType.UpdateChannelGame -> json.decodeFromJsonElement(UpdateChannelGameMessage.serializer(), element)
            MessageType.GifSettingsChanged -> json.decodeFromJsonElement(GifSettingsChangedMessage.serializer(), element)
            MessageType.EmojiSettingsChanged -> json.decodeFromJsonElement(EmojiSettingsChangedMessage.serializer(), element)
            MessageType.UpdateUserCapabilities -> json.decodeFromJsonElement(UpdateUserCapabilities.serializer(), element)
            MessageType.EmojiReaction -> json.decodeFromJsonElement(EmojiReactionMessage.serializer(), element)
            MessageType.GifReaction -> json.decodeFromJsonElement(GifReactionMessage.serializer(), element)
            // The room's text chat (RoomChatRepo): a new message, a deleted one, the room's message count.
            MessageType.NewChannelMessage -> json.decodeFromJsonElement(RoomChatWireMessage.serializer(), element)
            MessageType.DeleteChannelMessage -> json.decodeFromJsonElement(DeleteChannelMessage.serializer(), element)
            MessageType.ChannelMessageCountUpdate -> json.decodeFromJsonElement(ChannelMessageCountUpdate.serializer(), element)
            else -> {
                Timber.w("Room message %s has no class yet", text)
                null
            }
        }
    }
}
