package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvitia.android.extensions.hideKeyboard

/**
 * A touch on a screen's list hides the keyboard and goes on to the list (false), so its rows still
 * scroll and take taps. [which] is the compiled lambda's case: the topics composer's chips (1) are
 * the only one a file names.
 */
class ScrollDimmerOnTouchListener(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") which: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.performClick()
        fragment.hideKeyboard()
        return false
    }
}
