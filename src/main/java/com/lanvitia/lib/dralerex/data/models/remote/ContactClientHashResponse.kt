/*
 * Decoded JSON response holding one required contact_client_hash string; a missing key fails
 * decoding.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ContactClientHashResponse(
        @SerialName("contact_client_hash")
        val contactClientHash: String)
