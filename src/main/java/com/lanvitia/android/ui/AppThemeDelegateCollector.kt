/*
 * Suspends while collecting the theme mode flow, applying every emitted mode.
 */
package com.lanvitia.android.ui


internal suspend fun collectAppThemeMode(listener: AppThemeDelegateActivityLifecycleListener) {
    listener.appThemeManager.themeModeFlow.collect { mode ->
        applyAppThemeMode(mode)
    }
}
