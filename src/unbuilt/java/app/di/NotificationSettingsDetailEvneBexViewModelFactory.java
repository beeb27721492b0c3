package app.di;

import app.notifications.NotificationSettingsDetailEvneBexState;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexViewModel;
import viewmodel.ViewModelFactory;

/**
 * Builds the detail social-club notification settings view model from its state, app state and
 * event tracker.
 */
public final class NotificationSettingsDetailEvneBexViewModelFactory implements ViewModelFactory {
    public final FeatureComponent.DaggerComponent component;

    public NotificationSettingsDetailEvneBexViewModelFactory(FeatureComponent.DaggerComponent daggerComponent) {
        this.component = daggerComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState mavericksState) {
        // Any other state type makes this cast throw ClassCastException.
        NotificationSettingsDetailEvneBexState notificationSettingsDetailEvneBexState = (NotificationSettingsDetailEvneBexState) mavericksState;
        return new NotificationSettingsDetailEvneBexViewModel(notificationSettingsDetailEvneBexState, this.component.component.appStateProvider.get(), this.component.component.eventTrackerProvider.get());
    }
}
