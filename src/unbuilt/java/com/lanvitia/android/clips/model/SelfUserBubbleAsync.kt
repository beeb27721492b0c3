package com.lanvitia.android.clips.model

import android.graphics.Bitmap
import app.bubbles.Bubble
import com.lanvitia.android.user.model.User

/**
 * Primary bubble for the current user; useTransitionGlyph is passed through as the history flag.
 */
suspend fun User.selfUserBubbleAsync(
    transformer: suspend (String) -> Bitmap,
    useTransitionGlyph: Boolean
): Bubble = ClipBubbleFactory.bubbleForUser(
    user = this,
    transformer = transformer,
    primary = true,
    history = useTransitionGlyph,
)
