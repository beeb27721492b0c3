package com.lanvitia.android.extensions

import android.view.View

/** A disabled control is drawn at half opacity. */
fun View.setEnabledAlpha(enabled: Boolean) {
    alpha = if (enabled) 1f else 0.5f
}
