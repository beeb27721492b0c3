package metrics

import android.app.Dialog

/**
 * Sizes of a dialog's window.
 */
object DialogMetrics {
    /** How far the dialog's content starts below the top of the screen: the status bar's inset. */
    @JvmStatic
    fun topOffset(dialog: Dialog): Int =
        dialog.window?.decorView?.rootWindowInsets?.systemWindowInsetTop ?: 0
}
