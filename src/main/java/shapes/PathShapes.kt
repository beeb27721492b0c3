package shapes

import android.graphics.Path

/**
 * Written for ChannelPingUser, which names this builder; no file held it.
 */
class PathShapes {

    companion object {

        /**
         * A rounded rectangle of width by height, inset by [inset] on every side, with
         * corners of [cornerRadius] pixels; e.g. 48, 48, 0f, 12 rounds a quarter of each side.
         */
        fun createPath(width: Int, height: Int, inset: Float, cornerRadius: Int): Path {
            return Path().apply {
                addRoundRect(
                    inset,
                    inset,
                    width - inset,
                    height - inset,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    Path.Direction.CW
                )
            }
        }
    }
}
