package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The NFT a token-gated social club asks its members to hold.
 */
@Serializable
data class TokenGatedInfoResponse(
    @SerialName("required_nft_name")
    val requiredNftName: String? = null,
)
