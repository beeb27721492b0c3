package com.lanvitia.pubsub.user.client

import app.pubsub2.PubSubChannelData
import app.pubsub2.PubSubEvent
import app.pubsub2.PubSubRepository
import app.pubsub2.UserPubSubMessageSerializer
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The signed-in user's own pub/sub channel over the PubNub library: each message is decoded by its
 * "feature" (backchannel, wave, social club, prompt) into a [PubSubEvent] and handed to whoever
 * observes the state. A message of an unknown feature is logged and dropped.
 */
class UserPubNubClient(
    private val json: Json,
    private val pubNub: PubNub,
) : PubSubRepository {
    private val events = MutableSharedFlow<PubSubEvent>(extraBufferCapacity = 64)
    private val connected = MutableStateFlow(false)
    private var channel: String? = null

    init {
        pubNub.addListener(object : SubscribeCallback.BaseSubscribeCallback() {
            override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                // Decoded on PubNub's one callback thread, so events keep the order they came in.
                handleMessage(pnMessageResult.message.toString())
            }

            override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                when (pnStatus.category) {
                    PNStatusCategory.PNConnectedCategory, PNStatusCategory.PNReconnectedCategory -> connected.value = true
                    PNStatusCategory.PNUnknownCategory, PNStatusCategory.PNAcknowledgmentCategory -> Unit
                    else -> if (pnStatus.isError || pnStatus.category == PNStatusCategory.PNDisconnectedCategory) connected.value = false
                }
            }
        })
    }

    override fun observeState(): Flow<PubSubEvent> = events

    override fun observeConnected(): Flow<Boolean> = connected

    /**
     * Subscribes to [channelData]'s channel with its token, leaving the one subscribed before; the same
     * channel again changes nothing. The origin is the PubNub instance's own, fixed when it was built.
     */
    override fun connect(channelData: PubSubChannelData) {
        if (channel == channelData.channel) return
        channel?.let { pubNub.unsubscribe().channels(listOf(it)).execute() }
        pubNub.setToken(channelData.pubSubToken)
        pubNub.subscribe().channels(listOf(channelData.channel)).execute()
        channel = channelData.channel
    }

    fun handleMessage(message: String) {
        try {
            events.tryEmit(json.decodeFromString(UserPubSubMessageSerializer, message))
        } catch (t: Throwable) {
            Timber.w(t)
        }
    }
}
