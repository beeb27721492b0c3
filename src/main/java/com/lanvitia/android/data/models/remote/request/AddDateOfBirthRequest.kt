/*
 * Serializable request body whose one date string is written under the key date_of_birth.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddDateOfBirthRequest(
    @SerialName("date_of_birth")
    val iso8601Date: String
)
