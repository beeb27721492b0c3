package com.lanvitia.pubsub.user.backchannel.models

import app.pubsub2.PubSubEvent
import kotlinx.serialization.Serializable

/** A backchannel event on the user's pub/sub channel; the subclasses in this package are its kinds. */
@Serializable
sealed class BackchannelPubSubMessage : PubSubEvent
