/*
 * Wraps an optional click listener as a function that reports the stored view.
 */
package com.lanvitia.android.ui.util

import android.view.View

class DebounceClick(
    private val view: View,
    private val clickListener: View.OnClickListener?
): (View) -> Unit {
    override fun invoke(it: View) {
        // The view passed to invoke is ignored in favour of the constructor's view, and a null
        // listener makes this a no-op.
        clickListener?.onClick(view)
    }
}
