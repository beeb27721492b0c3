/*
 * Maps each app theme mode to its AppCompat night mode and sets it as the process-wide default.
 */
package com.lanvitia.android.ui

import androidx.appcompat.app.AppCompatDelegate
import com.lanvitia.android.ui.theming.AppThemeMode

internal fun applyAppThemeMode(mode: AppThemeMode) {
    // The when covers every enum constant, so a new mode must be mapped here.
    val modeToApply = when (mode) {
        AppThemeMode.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        AppThemeMode.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        AppThemeMode.FOLLOW_DEVICE -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    AppCompatDelegate.setDefaultNightMode(modeToApply)
}
