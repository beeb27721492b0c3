/*
 * Holds blockchain connection settings decoded from snake_case JSON keys; absent keys leave fields
 * null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlockchainConfigResponse(
    @SerialName("rpc_url")
    val rpcUrl: String? = null,
    @SerialName("chain_id")
    val chainId: Int? = null,
)
