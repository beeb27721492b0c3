package com.lanvitia.android.extensions

import android.widget.EditText

/**
 * Makes a search field a tap target: it takes no focus or typing in place, so a tap reaches its
 * click listener, which opens the search screen.
 */
fun EditText.setUpSearchInput() {
    isFocusable = false
    isFocusableInTouchMode = false
    isCursorVisible = false
}
