/*
 * Serializable request body that adds a wallet address on a chain.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AddWalletAddressRequest(
    @SerialName("wallet_addr")
    val walletAddr: String,
    @SerialName("chain_id")
    val chainId: Int,
    val provider: String
) {
    /**
     * Fills provider with "magic", the same string as WalletProvider.MAGIC.
     */
    constructor(walletAddr: String, chainId: Int) : this(
        walletAddr,
        chainId,
        provider = "magic"
    )
}
