/*
 * Maps touches on a wall message row to actions: a press moves the popup anchor, a double tap
 * reacts and a single tap clicks.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.view.MotionEvent
import app.emoji.EmojiReactionCandidate
import gesture.GestureAdapter

class EvneBexWallMessageGestureListener(
    private val holder: EvneBexWallMessage.WallMessageHolder,
    private val message: EvneBexWallMessage
) : GestureAdapter() {
    override fun onDown(e: MotionEvent?): Boolean {
        holder.binding.popupAnchor.x = e?.x ?: 0f
        holder.binding.popupAnchor.y = e?.y ?: 0f

        // Returning false leaves the press unconsumed, and a null event puts the anchor at 0,0.
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        // Only the down phase reacts, so one double tap sends one fixed emoji reaction.
        if (e?.actionMasked == MotionEvent.ACTION_DOWN) message.onDoubleTapListener(EmojiReactionCandidate(emoji = "\u2764\ufe0f", codePoint = "e29da4efb88f"))
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        // A highlighted message skips the click and leaves the tap unconsumed.
        if (!message.highlighted) {
            message.onClickListener()
            return true
        }

        return false
    }
}
