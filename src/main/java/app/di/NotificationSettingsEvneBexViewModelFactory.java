package app.di;

import app.notifications.NotificationSettingsEvneBexState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import viewmodel.ViewModelFactory;

/**
 * Builds the social-club notification settings view model from its state plus the session and
 * the error messages.
 */
public final class NotificationSettingsEvneBexViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public NotificationSettingsEvneBexViewModelFactory(AppComponent daggerComponent) {
        this.component = daggerComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // Any state other than NotificationSettingsEvneBexState fails here with
        // ClassCastException.
        NotificationSettingsEvneBexState notificationSettingsEvneBexState = (NotificationSettingsEvneBexState) mavericksState;
        return new NotificationSettingsEvneBexViewModel(notificationSettingsEvneBexState, this.component.sessionComponentHandlerProvider.get(), this.component.errorMessageFactoryProvider.get());
    }
}
