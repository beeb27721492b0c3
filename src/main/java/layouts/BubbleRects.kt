package layouts

import android.graphics.RectF

/**
 * The clip frame's bubble squares, in design units of a frame 360 wide (ClipFrameContext.scaledSize):
 * [x] and [y] are the top-left corner, [size] the side.
 */
fun bubbleAt(scale: (Float) -> Float, x: Float, y: Float, size: Float): RectF =
    RectF(scale(x), scale(y), scale(x + size), scale(y + size))

/** The primary speaker's bubble, the largest, in the middle of the frame. */
fun primaryBubble(scale: (Float) -> Float): RectF = bubbleAt(scale, 120f, 96f, 120f)
