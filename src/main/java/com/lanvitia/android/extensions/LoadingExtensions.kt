package com.lanvitia.android.extensions

import android.view.View
import android.widget.ProgressBar

/** A spinner shows while [loading]; any other view is disabled until the work ends. */
fun View.setLoading(loading: Boolean?) {
    if (this is ProgressBar) setVisible(loading == true) else isEnabled = loading != true
}
