package com.lanvitia.android.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import androidx.core.content.ContextCompat
import com.lanvitia.app.R

/** An enabled button in the filled style of a row's main action. */
fun Button.enabledPrimaryButton() {
    isEnabled = true
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_highlight))
    setTextColor(Color.WHITE)
}

/** An enabled button in the light style of a row's lesser action. */
fun Button.enabledSecondaryButton() {
    isEnabled = true
    backgroundTintList = ColorStateList.valueOf(Color.WHITE)
    setTextColor(ContextCompat.getColor(context, R.color.primary_highlight))
}
