/*
 * Serializable request body with a single string, written under the JSON key stripe_version rather
 * than the property name.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetStripeEphemeralTokenRequest(
    @SerialName("stripe_version")
    val stripeVersion:String,
)
