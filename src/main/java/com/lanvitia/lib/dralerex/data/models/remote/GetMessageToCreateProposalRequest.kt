/*
 * Holds the proposal details sent to get a message, using the same club, payee and amount keys as
 * CreateProposalRequest.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only description is optional; when left null, kotlinx.serialization omits it from the output
 * unless encodeDefaults is enabled.
 */
@Serializable
class GetMessageToCreateProposalRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("paid_to_user_id")
    val paidToUserId: Int,
    @SerialName("title")
    val title: String,
    @SerialName("description")
    val description: String? = null,
    @SerialName("amount")
    val amount: Double
)
