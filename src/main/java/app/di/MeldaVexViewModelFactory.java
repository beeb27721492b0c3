/*
 * Creates MeldaVexViewModel for the Mavericks factory interface from the cast state and seven
 * further arguments drawn from the app component, including a permission checker and the
 * application context.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;

import meldavex.MeldaVexViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds MeldaVexViewModel. The state must be a MeldaVexViewState, or the cast
 * throws ClassCastException.
 */
public final class MeldaVexViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public MeldaVexViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        MeldaVexViewState meldaVexViewState = (MeldaVexViewState) state;
        // The PermissionChecker is newly constructed over the application context on each call;
        // the other arguments come from providers, userPrefs() and the context itself.
        return new MeldaVexViewModel(meldaVexViewState, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), new app.permissions.PermissionChecker(this.component.applicationContextModule.context), this.component.userPrefs(), this.component.errorMessageProviderProvider.get(),
                this.component.actionTrailRecorderProvider.get(), this.component.applicationContextModule.context);
    }
}
