/*
 * Serializable PromptPubSubMessage subtype carrying exactly one PromptMessageData.
 */
package com.lanvitia.pubsub.user.prompt

import kotlinx.serialization.Serializable

@Serializable
public data class ShowPromptMessage(
    public val prompt: PromptMessageData,
) : PromptPubSubMessage()
