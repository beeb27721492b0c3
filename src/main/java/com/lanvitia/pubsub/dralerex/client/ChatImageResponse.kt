package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.Serializable

/**
 * An image attached to a social club message. No caller reads its fields yet.
 */
@Serializable
class ChatImageResponse
