/*
 * Serializable wallet data with snake_case JSON keys mapped onto camelCase properties; address,
 * balance and recoveryUrl may be null.
 */
package com.lanvitia.web3.data.models.remote

import com.lanvitia.web3.data.models.local.user.PaidHouseMembership
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Wallet(
    val address: String?,
    @SerialName("chain_id")
    val chainId: Int,
    val balance: Float?,
    @SerialName("is_magic_wallet")
    val isMagicWallet: Boolean,
    @SerialName("paid_house_memberships")
    val paidHouseMemberships: List<PaidHouseMembership>,
    @SerialName("recovery_url")
    val recoveryUrl: String?
)
