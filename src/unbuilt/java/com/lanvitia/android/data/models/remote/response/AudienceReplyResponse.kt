/*
 * Decodes the server's reply to an audience reply, listing the prompt fields that still need
 * completing.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.PromptField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudienceReplyResponse(
    @SerialName("prompt_to_complete_fields") val promptToCompleteFields: List<PromptField>
)
