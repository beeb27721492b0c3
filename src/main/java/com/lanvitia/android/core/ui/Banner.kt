/*
 * Contract for a banner with a view that callers show, dismiss and query, styled positive or
 * negative.
 */
package com.lanvitia.android.core.ui

import android.view.View

interface Banner {
    enum class Style {
        Positive,
        Negative,
    }

    fun show()
    fun dismiss()
    fun isShown(): Boolean
    val view: View
}
