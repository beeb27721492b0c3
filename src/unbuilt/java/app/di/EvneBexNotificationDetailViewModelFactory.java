package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexViewModel;

import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;
import evnebex.notifications.NotificationSettingsDetailEvneBexState;

public final class EvneBexNotificationDetailViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a NotificationSettingsDetailEvneBexState. The user repository
     * precedes the session, the reverse of EvneBexNotificationSettingsViewModelFactory, so keep
     * each matched to its own constructor.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        NotificationSettingsDetailEvneBexState state = (NotificationSettingsDetailEvneBexState) screenState;
        return new NotificationSettingsDetailEvneBexViewModel(state, component.singleton.userRepositoryProvider.get(),
                component.singleton.sessionProvider.get());
    }

    public EvneBexNotificationDetailViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
