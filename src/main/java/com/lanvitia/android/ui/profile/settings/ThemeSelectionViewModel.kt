/*
 * Saves the chosen theme mode and mirrors it into view state. A SetThemeMode action writes the
 * mode to preferences and to appThemeManager.themeMode. A separate collector turns each themeMode
 * value into a new ThemeSelectionViewState, which the fragment renders.
 */
package com.lanvitia.android.ui.profile.settings

import app.theme.ThemePreferences
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.theming.AppThemeMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.Action
import viewmodel.BaseViewModel
import app.settings.ThemeSelectionViewState

class ThemeSelectionViewModel @AssistedInject constructor(
    @Assisted initialState: ThemeSelectionViewState,
    private val appThemeManager: ThemePreferences
) : BaseViewModel<ThemeSelectionViewState>(initialState) {
    data class SetThemeMode(val themeMode: AppThemeMode) : Action

    companion object : MavericksViewModelFactory<ThemeSelectionViewModel, ThemeSelectionViewState>
    by HiltMavericksViewModelFactory(ThemeSelectionViewModel::class.java)

    init {
        actions.onEach { action ->
            when (action) {
                is SetThemeMode -> {
                    // Only the enum ordinal is stored, so reordering AppThemeMode constants would
                    // change what previously saved values mean.
                    appThemeManager.preferences.putInt(SystemKey.APP_THEME_MODE, action.themeMode.ordinal)
                    // The action never sets state directly; state follows this value through the
                    // collector below.
                    appThemeManager.themeMode.value = action.themeMode
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // collectLatest keeps the state in line with themeMode for as long as viewModelScope
            // lives.
            appThemeManager.themeMode.collectLatest {
                setState {
                    // Replaces the whole state with a fresh instance holding only the new mode.
                    ThemeSelectionViewState(
                        themeMode = it
                    )
                }
            }
        }
    }
}
