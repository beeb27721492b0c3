package com.lanvitia.android.ui

import androidx.appcompat.app.AppCompatDelegate
import com.lanvitia.android.ui.theming.AppThemeMode

/**
 * Maps each theme mode to an AppCompat night mode. The when is exhaustive, so any new mode must be
 * added here.
 */
internal fun applyAppThemeMode(mode: AppThemeMode) {
    val modeToApply = when (mode) {
        AppThemeMode.Dark  -> AppCompatDelegate.MODE_NIGHT_YES
        AppThemeMode.Light -> AppCompatDelegate.MODE_NIGHT_NO
        AppThemeMode.Auto  -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    AppCompatDelegate.setDefaultNightMode(modeToApply)
}
