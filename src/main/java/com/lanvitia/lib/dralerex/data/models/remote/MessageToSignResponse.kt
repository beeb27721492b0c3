/*
 * Maps transaction_id and signable_message to properties; both are required, since neither has a
 * default.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MessageToSignResponse(
    @SerialName("transaction_id") val transactionId: String,
    @SerialName("signable_message") val signableMessage: String,
)
