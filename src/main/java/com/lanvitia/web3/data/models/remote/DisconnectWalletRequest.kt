/*
 * Request body carrying a wallet address and chain id, serialized under the snake_case JSON keys
 * wallet_addr and chain_id.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DisconnectWalletRequest(
    @SerialName("wallet_addr")
    val walletAddress: String,
    @SerialName("chain_id")
    val chainId: Int
)
