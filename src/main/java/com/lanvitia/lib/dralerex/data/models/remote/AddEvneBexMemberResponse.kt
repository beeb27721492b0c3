/*
 * Decoded JSON response whose fields are all nullable with defaults, so a missing key yields false
 * for the two flags and null for the strings.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddEvneBexMemberResponse(
        @SerialName("success")
        val success: Boolean? = false,
        @SerialName("should_send_sms")
        val shouldSendSms: Boolean? = false,
        @SerialName("client_hash")
        val clientHash: String? = null,
        @SerialName("url")
        val url: String? = null,
        @SerialName("error_message")
        val errorMessage: String? = null
)
