/*
 * Response body whose url may be absent; a missing JSON key decodes to null.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.Serializable

@Serializable
data class GetWalletPairingResponse(
    val url: String? = null
)
