/*
 * Response body pairing a transaction string with a signable message read from the JSON key
 * signable_message.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GetSampleNftTransactionResponse(
    val transaction: String,
    @SerialName("signable_message")
    val signableMessage: String
)
