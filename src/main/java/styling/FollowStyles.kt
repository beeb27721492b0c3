package styling

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button

private val FOLLOW_COLOR = Color.rgb(0x2E, 0x7D, 0x32)

/** The filled look of a button that offers to follow. */
fun Button.applyFollowStyle() {
    backgroundTintList = ColorStateList.valueOf(FOLLOW_COLOR)
    setTextColor(Color.WHITE)
}

/** The quiet look of a button for someone already followed or asked. */
fun Button.applyFollowingStyle() {
    backgroundTintList = ColorStateList.valueOf(Color.WHITE)
    setTextColor(FOLLOW_COLOR)
}
