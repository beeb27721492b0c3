package com.lanvitia.android.extensions

import android.view.View

/** Marks a row's icon as checked (a disabled, already invited row): its drawable shows the activated state. */
fun View.setChecked(checked: Boolean) {
    isActivated = checked
}
