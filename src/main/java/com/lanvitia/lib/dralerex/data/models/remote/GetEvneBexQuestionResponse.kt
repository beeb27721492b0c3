/*
 * Serializable reply whose question_title may be absent or null, and either way questionTitle
 * decodes to null.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetEvneBexQuestionResponse(
    @SerialName("question_title") val questionTitle: String? = null
)
