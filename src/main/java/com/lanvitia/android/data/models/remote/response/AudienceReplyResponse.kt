/*
 * Carries the prompt fields the server still needs filled in, read from the JSON key
 * prompt_to_complete_fields.
 */
package com.lanvitia.android.data.models.remote.response

import com.lanvitia.android.data.models.local.channel.PromptField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudienceReplyResponse(
    @SerialName("prompt_to_complete_fields") val promptToCompleteFields: List<PromptField>
)
