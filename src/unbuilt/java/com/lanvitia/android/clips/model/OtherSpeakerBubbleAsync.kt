package com.lanvitia.android.clips.model

import android.graphics.Bitmap
import app.bubbles.Bubble
import com.lanvitia.android.user.model.User

/**
 * Non-primary bubble for another speaker; history is always true here.
 */
suspend fun User.otherSpeakerBubbleAsync(
    transformer: suspend (String) -> Bitmap
): Bubble = ClipBubbleFactory.bubbleForUser(
    user = this,
    transformer = transformer,
    primary = false,
    history = true,
)
