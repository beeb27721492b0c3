package com.lanvitia.android.util

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * This function will attach a [KeyboardEventListener] to the activity being used to extract the information about
 * whether a keyboard is open or not from the global layout listener.
 */
fun ComponentActivity.attachActivityKeyboardListener(
    callback: (Boolean, Int) -> Unit
) {
    val contentView = this.findViewById<ViewGroup>(android.R.id.content)
    val root = contentView.getChildAt(0)
    // The listener is tied to the given lifecycle and root, so nothing needs to be kept from this
    // call.
    KeyboardEventListener(
        this.lifecycle, root, callback
    )
}

/**
 * This function will attach a [KeyboardEventListener] to the fragment being used to extract the information about
 * whether a keyboard is open or not from the global layout listener.
 */
fun Fragment.attachFragmentKeyboardListener(
    callback: (Boolean, Int) -> Unit
) {
    val contentView = this.requireActivity().findViewById<ViewGroup>(android.R.id.content)
    // The first child of android.R.id.content is the layout set by the activity, used as the root
    // to watch.
    val root = contentView.getChildAt(0)
    KeyboardEventListener(this.lifecycle, root, callback)
}
