package styling

import com.lanvitia.android.shared.ui.AvatarView

/**
 * Shows a glyph in [view]; [scale] is the share of the view the glyph fills.
 */
fun AvatarView.loadGlyph(imageResource: Int, scale: Float) {
    setImageResource(imageResource)
    scaleX = scale
    scaleY = scale
}

/**
 * Shows an avatar for [url] in the given squareness. No image library is wired to the view, so the
 * initials of [fallbackText] stand for the picture.
 */
fun AvatarView.loadAvatar(url: String?, fallbackText: String?, squareness: Float) {
    setImageDrawable(null)
    scaleX = 1f
    scaleY = 1f
    setSquareness(squareness)
    setFallbackText(fallbackText)
}
