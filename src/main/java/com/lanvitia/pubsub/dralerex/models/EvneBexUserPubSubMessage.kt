package com.lanvitia.pubsub.dralerex.models

import kotlinx.serialization.Serializable
import app.pubsub2.PubSubEvent
import evnebex.pubsub.EvneBexUserPubSubMessageSerializer

/**
 * Decoding goes through EvneBexUserPubSubMessageSerializer, not the default sealed-class
 * serializer.
 */
@Serializable(with = EvneBexUserPubSubMessageSerializer::class)
sealed class EvneBexUserPubSubMessage : PubSubEvent
