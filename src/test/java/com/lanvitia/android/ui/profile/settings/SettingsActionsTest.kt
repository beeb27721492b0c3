package com.lanvitia.android.ui.profile.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.settings.ThemeSelectionViewState
import app.theme.ThemePreferences
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.airbnb.mvrx.withState
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.ui.theming.AppThemeMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ViewModelFactory

/** Settings actions from the app's start, with the view models that the app's component builds. */
@RunWith(RobolectricTestRunner::class)
class SettingsActionsTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <VM : MavericksViewModel<S>, S : MavericksState> viewModel(type: Class<VM>, state: S): VM =
        (ViewModelFactoryComponent(component).createViewModelProviderMap()[type] as ViewModelFactory<VM, S>).create(state)

    @Test
    fun aPickedThemeIsShownAndKeptForTheNextStart() {
        val theme = viewModel(ThemeSelectionViewModel::class.java, ThemeSelectionViewState())
        assertEquals(AppThemeMode.FOLLOW_DEVICE, await { withState(theme) { it.themeMode } })

        theme.processAction(ThemeSelectionViewModel.SetThemeMode(AppThemeMode.DARK))
        await { withState(theme) { it.themeMode.takeIf { mode -> mode == AppThemeMode.DARK } } }
        assertEquals(AppThemeMode.DARK, component.themePreferencesProvider.get().themeMode.value)
        assertEquals(AppThemeMode.DARK, ThemePreferences(component.deviceSharedPrefsProvider.get()).themeMode.value)
    }
}
