/*
 * Pairs an evneBexId with a messageId as the serialized body of a delete-message request.
 */
package com.lanvitia.lib.dralerex.data.models.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * evneBexId is written under the social_club_id key.
 */
@Serializable
class DeleteEvneBexMessageRequest(
    @SerialName("social_club_id")
    val evneBexId: Long,
    @SerialName("message_id")
    val messageId: Long
)
