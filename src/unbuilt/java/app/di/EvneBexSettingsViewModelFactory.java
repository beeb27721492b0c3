package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import appcontext.ApplicationContextProvider;
import evnebex.settings.SettingsEvneBexViewState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class EvneBexSettingsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a EvneBexViewState or the cast throws. Argument order must match the
     * view model constructor: session, application context, club repository, user repository.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        SettingsEvneBexViewState state = (SettingsEvneBexViewState) screenState;
        return new SettingsEvneBexViewModel(state, component.singleton.sessionProvider.get(),
                ApplicationContextProvider.provide(component.singleton.applicationContextModule),
                component.singleton.clubRepositoryProvider.get(), component.singleton.userRepositoryProvider.get());
    }

    public EvneBexSettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
