package app.oblanex

import android.graphics.Canvas
import app.bubbles.Bubble
import com.lanvitia.android.clips.model.ClipFrameContext
import com.lanvitia.android.clips.model.ClipPalette
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.user.model.User

/** Wraps one sent chat message as the list the message cache takes. */
object ChatMessageConverter {
    fun toMessageList(message: EvneBexChatMessage): List<EvneBexChatMessage> = listOf(message)

    /**
     * Stand-in for the clip renderer, which is in no file: the clip preview (MivoZaView) gets the palette's
     * background, a plain disc for each speaker's bubble, the caption and, with [showFooter], the join line.
     */
    fun drawFrame(
        context: ClipFrameContext,
        canvas: Canvas,
        animationValue: Float,
        palette: ClipPalette,
        caption: String?,
        talkingUsers: List<User>,
        frames: List<Bubble>,
        showClubName: Boolean,
        showFooter: Boolean,
    ) {
        canvas.drawColor(palette.gradientColor)
        context.bubbleLayout.rects.forEach { canvas.drawOval(it, context.accentFillPaint) }
        caption?.let { canvas.drawText(it, context.margin, context.margin + context.captionPaint.textSize, context.captionPaint) }
        if (showFooter) {
            canvas.drawText(context.footerText, context.margin, context.frameHeight - context.margin, context.captionPaint)
        }
    }
}
