/*
 * Turns one layout pass into a resumed coroutine by resuming the continuation with the view's
 * height on the first layout change.
 */
package app.ui.listeners2

import android.view.View
import kotlin.coroutines.Continuation

class HeightContinuationListener (private val continuation: Continuation<Int>, private val view:View) : View.OnLayoutChangeListener{
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps later layouts from resuming the same continuation twice.
        v.removeOnLayoutChangeListener(this)
        continuation.resumeWith(Result.success(view.height))
    }
}
