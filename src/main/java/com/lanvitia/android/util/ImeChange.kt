package com.lanvitia.android.util

import androidx.fragment.app.Fragment

/** Calls [listener] with whether the keyboard shows, and its height, each time that changes. */
fun Fragment.doOnImeChange(listener: (hasIme: Boolean, imeHeight: Int) -> Unit) = observeKeyboardVisibility(this, listener)
