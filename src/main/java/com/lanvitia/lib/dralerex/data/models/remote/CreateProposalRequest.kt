/*
 * Carries the fields of a serialized request body for creating a proposal, each field under its
 * snake_case key.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key is always written; evneBexId goes out as social_club_id.
 */
@Serializable
class CreateProposalRequest(
    @SerialName("transaction_id")
    val transactionId: String,
    @SerialName("signed_message")
    val signedMessage: String,
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("paid_to_user_id")
    val paidToUserId: Int,
    @SerialName("amount")
    val amount: Double
)
