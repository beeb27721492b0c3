/*
 * Decodes a server reply holding an optional wallet pairing URL, which stays null when the field
 * is absent.
 */
package com.lanvitia.android.data.models.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class GetWalletPairingResponse(
    val url: String? = null
)
