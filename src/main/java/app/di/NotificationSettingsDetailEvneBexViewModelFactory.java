/*
 * Casts the incoming Mavericks state to the detail notification settings state and passes it, with
 * the current values from the error message and session handler providers, to a new view model on
 * every create call.
 */
package app.di;

import evnebex.notifications.NotificationSettingsDetailEvneBexState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexViewModel;
import viewmodel.ViewModelFactory;

/**
 * Builds the detail social-club notification settings view model from its state, the error
 * messages and the session.
 */
public final class NotificationSettingsDetailEvneBexViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public NotificationSettingsDetailEvneBexViewModelFactory(AppComponent daggerComponent) {
        this.component = daggerComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // Any other state type makes this cast throw ClassCastException, so this factory only
        // works for this one state class.
        NotificationSettingsDetailEvneBexState notificationSettingsDetailEvneBexState = (NotificationSettingsDetailEvneBexState) mavericksState;
        return new NotificationSettingsDetailEvneBexViewModel(notificationSettingsDetailEvneBexState, this.component.errorMessageProviderProvider.get(), this.component.sessionComponentHandlerProvider.get());
    }
}
