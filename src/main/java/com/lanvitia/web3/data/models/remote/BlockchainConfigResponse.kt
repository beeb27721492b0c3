/*
 * Holds an RPC URL and chain id; each defaults to null when missing from the JSON.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockchainConfigResponse(
    @SerialName("rpc_url")
    val rpcUrl: String? = null,
    @SerialName("chain_id")
    val chainId: Int? = null,
)
