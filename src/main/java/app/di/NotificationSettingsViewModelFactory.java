package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsViewModel;

import app.settings.NotificationSettingsState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class NotificationSettingsViewModelFactory implements ViewModelFactory
{
    public final AppComponent component;

    /**
     * screenState must be a NotificationSettingsState. Unlike most sibling factories, the error
     * message factory comes before the session here, matching this view model's constructor.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        NotificationSettingsState state = (NotificationSettingsState) screenState;
        return new NotificationSettingsViewModel(state, component.singleton.errorMessageFactoryProvider.get(),
                component.singleton.sessionComponentHandlerProvider.get());
    }

    public NotificationSettingsViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
