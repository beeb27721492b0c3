/*
 * Serializable body that carries a subscription id and a user token under the snake_case keys
 * subscription_id and user_token.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReportSubscriptionPurchaseRequest(
    @SerialName("subscription_id")
    val subscriptionId: String,
    @SerialName("user_token")
    val userToken: String
)
