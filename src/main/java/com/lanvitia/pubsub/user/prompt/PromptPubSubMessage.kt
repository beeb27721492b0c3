package com.lanvitia.pubsub.user.prompt

import app.pubsub2.PubSubEvent
import kotlinx.serialization.Serializable

/** A prompt event on the user's pub/sub channel. */
@Serializable
sealed class PromptPubSubMessage : PubSubEvent
