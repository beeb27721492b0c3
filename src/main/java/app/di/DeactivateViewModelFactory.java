/*
 * Builds a DeactivateViewModel from a DeactivateState plus the user manager, error messages, app
 * resources and session handler, passed positionally in that constructor order.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.DeactivateViewModel;

import app.settings.DeactivateState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class DeactivateViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        DeactivateState state = (DeactivateState) screenState;
        // Resources are read from the application context held by the context module, so the view
        // model gets the resources but not the context itself.
        return new DeactivateViewModel(state, component.userManagerProvider.get(), component.errorMessageFactoryProvider.get(),
                component.applicationContextModule.context.getResources(), component.sessionComponentHandlerProvider.get());
    }

    public DeactivateViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
