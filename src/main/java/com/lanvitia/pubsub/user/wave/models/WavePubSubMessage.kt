package com.lanvitia.pubsub.user.wave.models

import app.pubsub2.PubSubEvent
import kotlinx.serialization.Serializable

/** A wave event on the user's pub/sub channel; the subclasses in this package are its kinds. */
@Serializable
sealed class WavePubSubMessage : PubSubEvent
