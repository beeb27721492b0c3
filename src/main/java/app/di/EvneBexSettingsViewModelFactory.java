package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;

import evnebex.settings.SettingsEvneBexViewState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class EvneBexSettingsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a SettingsEvneBexViewState or the cast throws. Argument order must match
     * the view model constructor: session, application context, resources, error messages.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        SettingsEvneBexViewState state = (SettingsEvneBexViewState) screenState;
        return new SettingsEvneBexViewModel(state, component.singleton.sessionComponentHandlerProvider.get(),
                component.applicationContextModule.context, component.applicationContextModule.context.getResources(),
                component.errorMessageFactoryProvider.get());
    }

    public EvneBexSettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
