package com.lanvitia.android.extensions

import android.view.View
import com.lanvitia.android.ui.util.DebounceClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sets [listener] so that quick repeated taps count once: a tap is ignored while the previous one
 * runs in [scope] or less than half a second has passed since it.
 */
fun View.setDebouncedOnClickListener(scope: CoroutineScope, listener: View.OnClickListener) {
    var pending: Job? = null
    setOnClickListener { view ->
        if (pending?.isActive == true) return@setOnClickListener
        pending = scope.launch {
            DebounceClick(view, listener)(view)
            delay(500)
        }
    }
}

/** Hides this view, then runs [onHidden]. */
fun View.hide(onHidden: () -> Unit) {
    hide()
    onHidden()
}
