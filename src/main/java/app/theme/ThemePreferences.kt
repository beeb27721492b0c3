package app.theme

import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.theming.AppThemeMode
import kotlinx.coroutines.flow.MutableStateFlow

class ThemePreferences(val preferences: DeviceSharedPreferences) {

    // Stored ordinal of the theme mode; -1 or an out-of-range value falls back to following the device
    val themeMode = MutableStateFlow(
        AppThemeMode.values().getOrNull(preferences.getInt(SystemKey.APP_THEME_MODE, -1))
            ?: AppThemeMode.FOLLOW_DEVICE,
    )

    /**
     * Same MutableStateFlow instance, not a read-only view, so writes through either name reach
     * both.
     */
    val themeModeFlow = themeMode
}
