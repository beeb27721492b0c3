/*
 * Holds a paid membership's name, expiration string and image URL, read from JSON key "image".
 */
package com.lanvitia.web3.data.models.local.user

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaidHouseMembership(
    val name: String,
    val expiration: String,
    @SerialName("image")
    val imageUrl: String,
)
