/*
 * Wallet response with address, chain id and provider string, each null when the JSON omits it.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BlockchainWalletResponse(
    @SerialName("wallet_addr")
    val walletAddr: String? = null,
    @SerialName("chain_id")
    val chainId: Int? = null,
    val provider: String? = null,
)
