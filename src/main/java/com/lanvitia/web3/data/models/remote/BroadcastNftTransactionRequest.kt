/*
 * Request body pairing a transaction string with its signature and target chain id.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BroadcastNftTransactionRequest(
    val transaction: String,
    val signature: String,
    @SerialName("chain_id")
    val chainId: Int,
)
