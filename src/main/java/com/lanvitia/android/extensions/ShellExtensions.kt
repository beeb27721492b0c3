package com.lanvitia.android.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Runs [block] once, on this fragment's next resume (at once if it is resumed now). */
fun Fragment.observeResume(block: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                lifecycle.removeObserver(this)
                block()
            }
        }
    })
}

fun View.setMarginTop(margin: Int) = updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin }

/** A view covered by an expanded sheet: hidden from accessibility services while [obscured]. */
fun View.setObscured(obscured: Boolean) {
    importantForAccessibility =
        if (obscured) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
}
