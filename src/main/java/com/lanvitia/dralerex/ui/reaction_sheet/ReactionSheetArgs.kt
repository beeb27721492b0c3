/*
 * Groups a chat message, an evneBex id and a nullable message thread id into one Parcelable value.
 */
package com.lanvitia.dralerex.ui.reaction_sheet

import android.os.Parcelable
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionSheetArgs(
    val evneBexChatMessage: EvneBexChatMessage,
    val evneBexId: Long,
    val messageThreadId: Long?
) : Parcelable
