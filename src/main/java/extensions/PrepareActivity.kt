package extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

/** Readies the activity for a screen shown in a sheet: the keyboard of the screen below is closed. */
fun prepareActivity(activity: FragmentActivity) {
    val focused = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
}
