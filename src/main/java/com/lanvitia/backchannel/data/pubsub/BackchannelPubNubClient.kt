/*
 * Turns PubNub's callback listener into Kotlin flows for the rest of the app. The constructor
 * registers one subscribe listener on the given PubNub instance. Each incoming message is decoded
 * in a coroutine on the supplied scope and then emitted to messageFlow. Each status event maps its
 * category onto connectedState. The scope and PubNub instance are owned by the caller, so messages
 * stop being handled once that scope is cancelled.
 */
package com.lanvitia.backchannel.data.pubsub

import com.lanvitia.pubsub.user.backchannel.models.BackchannelPubSubMessage
import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.MessageResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import timber.log.Timber

class BackchannelPubNubClient(
    val json: Json,
    val pubNub: PubNub,
    coroutineScope: CoroutineScope,
) : BackchannelPubSubClient {

    /**
     * With no replay or buffer, emit suspends until every active collector takes the message, and
     * a message emitted while nothing collects is dropped.
     */
    override val messageFlow: MutableSharedFlow<BackchannelPubSubMessage> = MutableSharedFlow()

    /**
     * Stays false until a connected, reconnected or acknowledgment status arrives.
     */
    override val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)

    init {
        pubNub.addListener(
            object : SubscribeCallback.BaseSubscribeCallback() {
                override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
                    Timber.d("Pubnub message: $pnMessageResult")
                    // The callback cannot suspend, so each message gets its own coroutine, and
                    // delivery order then depends on the scope's dispatcher.
                    coroutineScope.launch { handleMessage(pnMessageResult) }
                }

                override fun status(pubnub: PubNub, pnStatus: PNStatus) {
                    Timber.d("Pubnub status: $pnStatus")

                    // Connected, acknowledgment and reconnected statuses set true, and every other
                    // listed category sets false.
                    when (pnStatus.category) {
                        PNStatusCategory.PNAccessDeniedCategory -> connectedState.value = false

                        PNStatusCategory.PNAcknowledgmentCategory -> connectedState.value = true

                        PNStatusCategory.PNBadRequestCategory -> connectedState.value = false

                        PNStatusCategory.PNCancelledCategory -> connectedState.value = false

                        PNStatusCategory.PNConnectedCategory -> connectedState.value = true

                        PNStatusCategory.PNDecryptionErrorCategory -> connectedState.value = false

                        PNStatusCategory.PNDisconnectedCategory -> connectedState.value = false

                        PNStatusCategory.PNMalformedFilterExpressionCategory -> connectedState.value = false

                        PNStatusCategory.PNMalformedResponseCategory -> connectedState.value = false

                        PNStatusCategory.PNNetworkIssuesCategory -> connectedState.value = false

                        PNStatusCategory.PNReconnectedCategory -> connectedState.value = true

                        PNStatusCategory.PNRequestMessageCountExceededCategory -> connectedState.value = false

                        PNStatusCategory.PNTimeoutCategory -> connectedState.value = false

                        PNStatusCategory.PNURITooLongCategory -> connectedState.value = false

                        PNStatusCategory.PNTLSConnectionFailedCategory -> connectedState.value = false

                        PNStatusCategory.PNTLSUntrustedCertificateCategory -> connectedState.value = false

                        PNStatusCategory.PNReconnectionAttemptsExhaustedCategory -> connectedState.value = false

                        PNStatusCategory.PNRateLimitExceededCategory -> connectedState.value = false

                        PNStatusCategory.PNUnexpectedDisconnectCategory -> connectedState.value = false

                        // An unknown category leaves the previous connection value unchanged.
                        PNStatusCategory.PNUnknownCategory -> Unit
                    }
                }
            }
        )
    }

    /**
     * The payload is re-serialized to JSON text before decoding, and a payload that fails to
     * decode is logged and dropped, so one bad message neither reaches collectors nor escapes the
     * launched coroutine.
     */
    suspend fun handleMessage(result: MessageResult) {
        try {
            val message: BackchannelPubSubMessage =
                json.decodeFromString(result.message.toString())
            messageFlow.emit(message)
        } catch (t: Throwable) {
            Timber.w(t)
        }
    }
}
