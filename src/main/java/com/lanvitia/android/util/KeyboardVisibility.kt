package com.lanvitia.android.util

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Tells [listener] whether the soft keyboard shows over [fragment]'s view, and its height, each
 * time the window insets change.
 */
fun observeKeyboardVisibility(fragment: Fragment, listener: (shown: Boolean, height: Int) -> Unit) {
    var shown: Boolean? = null
    var lastHeight: Int? = null
    ViewCompat.setOnApplyWindowInsetsListener(fragment.requireView()) { _, insets ->
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val isShown = insets.isVisible(WindowInsetsCompat.Type.ime())
        if (isShown != shown || height != lastHeight) {
            shown = isShown
            lastHeight = height
            listener(isShown, height)
        }
        insets
    }
}
