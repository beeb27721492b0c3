/*
 * Serializable question-and-answer pair; answer has no SerialName, so its JSON key is its property
 * name.
 */
package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TelleTo(
    @SerialName("question_title") val questionTitle: String,
    val answer: String
)
