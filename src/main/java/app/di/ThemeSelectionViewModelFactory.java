/*
 * Builds a ThemeSelectionViewModel whose only dependency besides its view state is the theme
 * preferences from the singleton graph.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;

import app.settings.ThemeSelectionViewState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class ThemeSelectionViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        // screenState must be a ThemeSelectionViewState, otherwise the cast throws
        // ClassCastException before any provider is touched.
        ThemeSelectionViewState state = (ThemeSelectionViewState) screenState;
        return new ThemeSelectionViewModel(state, component.singleton.themePreferencesProvider.get());
    }

    public ThemeSelectionViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
