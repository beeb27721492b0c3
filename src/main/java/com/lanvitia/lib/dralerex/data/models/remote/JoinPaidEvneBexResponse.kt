/*
 * Maps subscription_id and image_url to camel-case properties; neither has a default, so both keys
 * are required.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class JoinPaidEvneBexResponse(
    @SerialName("subscription_id")
    val subscriptionId: String,
    @SerialName("image_url")
    val imageUrl: String,
)
