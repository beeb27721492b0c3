/*
 * Response body wrapping one Wallet object decoded from the JSON key wallet.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.Serializable

@Serializable
class GetWalletResponse(
    val wallet: Wallet
)
