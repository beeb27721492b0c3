/*
 * Builds InAppNotificationsViewModel for the Mavericks factory interface from the cast state plus
 * resources, the session handler, the error message provider and the in-app notification
 * coordinator taken from the app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.InAppNotificationsViewModel;

import app.clubhouse.ui.EmptyMarker;
import viewmodel.ViewModelFactory;

/**
 * Builds InAppNotificationsViewModel. The state object must be an EmptyMarker instance.
 */
public final class InAppNotificationsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public InAppNotificationsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // A state that is not an EmptyMarker throws ClassCastException here, before any dependency
        // is fetched.
        EmptyMarker noOpCallbacks = (EmptyMarker) state;
        return new InAppNotificationsViewModel(noOpCallbacks, this.component.applicationContextModule.context.getResources(), this.component.sessionComponentHandlerProvider.get(), this.component.errorMessageProviderProvider.get(), this.component.inAppNotificationCoordinatorProvider.get());
    }
}
