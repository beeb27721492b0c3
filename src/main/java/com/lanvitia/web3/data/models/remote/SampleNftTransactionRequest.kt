/*
 * Request body with a chain id and wallet address, sent under the JSON keys chain_id and
 * wallet_addr.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SampleNftTransactionRequest(
    @SerialName("chain_id")
    val chainId: Int,
    @SerialName("wallet_addr")
    val walletAddress: String
)
