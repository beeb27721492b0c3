package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;

import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;
import evnebex.notifications.NotificationSettingsEvneBexState;

public final class EvneBexNotificationSettingsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a NotificationSettingsEvneBexState. The session precedes the user
     * repository here, the reverse of EvneBexNotificationDetailViewModelFactory, so keep each
     * matched to its constructor.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        NotificationSettingsEvneBexState state = (NotificationSettingsEvneBexState) screenState;
        return new NotificationSettingsEvneBexViewModel(state, component.singleton.sessionProvider.get(),
                component.singleton.userRepositoryProvider.get());
    }

    public EvneBexNotificationSettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
