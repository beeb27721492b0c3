/*
 * Parcelable argument pair carrying an evne bex id and a message id.
 */
package com.lanvitia.dralerex.ui.expanded_emoji

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandedEmojiArgs(
    val evneBexId: Long,
    val messageId: Long
) : Parcelable
