package com.lanvitia.android.ui.channels.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.format.EmojiReaction

/** The emoji a room member last reacted with, over their picture in the room grid (user_in_grid). */
class ChannelEmojiReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /** Shows [reaction]'s emoji, or nothing while the member has none. */
    fun setReaction(reaction: EmojiReaction?) {
        text = reaction?.emoji
        visibility = if (reaction == null) GONE else VISIBLE
    }
}
