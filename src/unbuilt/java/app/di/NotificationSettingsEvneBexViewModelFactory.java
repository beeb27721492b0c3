package app.di;

import app.notifications.NotificationSettingsEvneBexState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import viewmodel.ViewModelFactory;

/**
 * Builds the social-club notification settings view model from its state plus tracker and app
 * state.
 */
public final class NotificationSettingsEvneBexViewModelFactory implements ViewModelFactory {
    public final FeatureComponent.DaggerComponent component;

    public NotificationSettingsEvneBexViewModelFactory(FeatureComponent.DaggerComponent daggerComponent) {
        this.component = daggerComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // Any state other than NotificationSettingsEvneBexState fails here with
        // ClassCastException.
        NotificationSettingsEvneBexState notificationSettingsEvneBexState = (NotificationSettingsEvneBexState) mavericksState;
        // The tracker is passed before app state, which is the reverse of the detail settings
        // factory.
        return new NotificationSettingsEvneBexViewModel(notificationSettingsEvneBexState, this.component.component.eventTrackerProvider.get(), this.component.component.appStateProvider.get());
    }
}
