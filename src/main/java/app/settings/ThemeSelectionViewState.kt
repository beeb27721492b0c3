/*
 * Mavericks state holding one AppThemeMode, which is FOLLOW_DEVICE when none is given.
 */
package app.settings

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.theming.AppThemeMode

data class ThemeSelectionViewState(
    val themeMode: AppThemeMode = AppThemeMode.FOLLOW_DEVICE
) : MavericksState
