package com.lanvitia.backchannel.data.pubsub

import com.lanvitia.pubsub.user.backchannel.models.BackchannelPubSubMessage
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The backchannel's real-time feed: decoded chat events, and whether the connection is up. */
interface BackchannelPubSubClient {
    val messageFlow: SharedFlow<BackchannelPubSubMessage>
    val connectedState: StateFlow<Boolean>
}
