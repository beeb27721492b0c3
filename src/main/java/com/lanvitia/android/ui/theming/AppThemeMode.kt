package com.lanvitia.android.ui.theming

/**
 * [AppThemeMode] encapsulates the three possible states for theme settings.
 */
enum class AppThemeMode { LIGHT, DARK, FOLLOW_DEVICE }
