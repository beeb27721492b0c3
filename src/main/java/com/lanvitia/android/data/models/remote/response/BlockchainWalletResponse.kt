/*
 * Carries a wallet address and chain id from JSON; absent keys become null.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Not a data class, so equality compares references and there is no copy().
 */
@Serializable
class BlockchainWalletResponse(
    @SerialName("wallet_addr")
    val walletAddr: String? = null,
    @SerialName("chain_id")
    val chainId: Int? = null,
)
