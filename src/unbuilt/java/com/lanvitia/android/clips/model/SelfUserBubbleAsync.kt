package com.lanvitia.android.clips.model

import android.graphics.Bitmap
import app.bubbles.Bubble
import com.lanvitia.android.user.model.User

/**
 * Primary bubble for the current user; useTransitionGlyph is passed through as the mute flag.
 */
suspend fun User.selfUserBubbleAsync(
    transformer: suspend (String) -> Bitmap,
    useTransitionGlyph: Boolean
): Bubble = ClipBubbleFactory.bubbleForUser(
    user = this,
    bubbleForUserBitmap = { it?.bitmapForUser(transformer) },
    isMuted = useTransitionGlyph,
    isSelf = true,
)
