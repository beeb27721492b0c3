package com.lanvitia.android.clips.model

import android.graphics.Bitmap
import app.bubbles.Bubble
import com.lanvitia.android.user.model.User

/**
 * Non-primary bubble for another speaker; it is always muted here.
 */
suspend fun User.otherSpeakerBubbleAsync(
    transformer: suspend (String) -> Bitmap
): Bubble = ClipBubbleFactory.bubbleForUser(
    user = this,
    bubbleForUserBitmap = { it?.bitmapForUser(transformer) },
    isMuted = true,
    isSelf = false,
)
