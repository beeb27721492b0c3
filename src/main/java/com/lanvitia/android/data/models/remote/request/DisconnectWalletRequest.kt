/*
 * Serializable request body pairing a wallet address string with an integer chain id.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys come from SerialName, so renaming these properties leaves the wire format
 * unchanged.
 */
@Serializable
class DisconnectWalletRequest(
    @SerialName("wallet_addr")
    val walletAddress: String,
    @SerialName("chain_id")
    val chainId: Int
)
