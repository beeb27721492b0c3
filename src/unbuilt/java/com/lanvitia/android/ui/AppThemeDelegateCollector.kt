package com.lanvitia.android.ui

import flows.collectEach

internal suspend fun collectAppThemeMode(listener: AppThemeDelegateActivityLifecycleListener) {
    // Suspends while the mode flow emits, and reapplies each newly emitted mode.
    listener.appThemeManager.mode.collectEach { mode ->
        applyAppThemeMode(mode)
    }
}
