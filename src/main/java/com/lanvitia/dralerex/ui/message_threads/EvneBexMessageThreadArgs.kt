/*
 * Carries a message thread's target message, optional message id to highlight and delete
 * permission as Parcelable arguments.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvneBexMessageThreadArgs(
    val evneBexId: Long,
    val targetMessage: EvneBexChatMessage,
    val messageToHighlight: Long?,
    val isAbleToDeleteMessages: Boolean
) : Parcelable
