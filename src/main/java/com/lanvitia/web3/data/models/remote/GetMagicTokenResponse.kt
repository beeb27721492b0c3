/*
 * Response body holding one token string, read from the JSON key token.
 */
package com.lanvitia.web3.data.models.remote

import kotlinx.serialization.Serializable

@Serializable
class GetMagicTokenResponse(
    val token: String
)
