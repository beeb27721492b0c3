/*
 * Turns PubNub subscribe callbacks into a Kotlin SharedFlow of decoded pub/sub messages. The
 * constructor registers a listener that logs status updates and launches a coroutine per message,
 * which decodes the payload and emits it to collectors of messages. When the release completable
 * finishes, all channel subscriptions are dropped.
 */
package com.lanvitia.pubsub.dralerex.client

import com.pubnub.api.PubNub
import com.pubnub.api.callbacks.SubscribeCallback
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.MessageResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import app.logging2.Logger
import app.pubsub.EvneBexPubSubMessageSerializer
import app.pubsub2.PubSubEvent as EvneBexPubSubMessage
import release.ReleaseCompletable

class EvneBexPubNubClient(
  private val json: Json,
  val pubNub: PubNub,
  coroutineScope: CoroutineScope,
  releaseCompletable: ReleaseCompletable,
) {

  /**
   * With no replay and no buffer, emit suspends until every current collector takes the value, and
   * messages arriving while nobody collects are lost.
   */
  private val mutableMessages = MutableSharedFlow<EvneBexPubSubMessage>()
  val messages: SharedFlow<EvneBexPubSubMessage> = mutableMessages

  init {
    releaseCompletable.completable.invokeOnCompletion { pubNub.unsubscribeAll() }
    pubNub.addListener(
      object : SubscribeCallback.BaseSubscribeCallback() {
        override fun status(pubnub: PubNub, pnStatus: PNStatus) {
          Logger.instance.log("Pubnub status: $pnStatus")
        }

        override fun message(pubnub: PubNub, pnMessageResult: PNMessageResult) {
          Logger.instance.log("Pubnub message: $pnMessageResult")

          // Emitting can suspend, so it runs in its own coroutine rather than inside the listener
          // callback.
          coroutineScope.launch { handleMessage(pnMessageResult) }
        }
      }
    )
  }

  // Messages that fail to decode are logged and dropped.
  private suspend fun handleMessage(message: MessageResult) {
    runCatching {
        val pubSubMessage =
          json.decodeFromString(EvneBexPubSubMessageSerializer, message.message.toString())
        mutableMessages.emit(pubSubMessage)
      }
      .onFailure { e -> Logger.instance.error(e) }
  }
}
