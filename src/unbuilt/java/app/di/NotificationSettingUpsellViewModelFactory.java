package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellViewModel;

import app.cyvelio.NotificationSettingUpsellState;
import viewmodel.ViewModelFactory;

public final class NotificationSettingUpsellViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Takes NotificationSettingUpsellState only; session state precedes the API here, matching
        // the constructor, and both are read from providers each call.
        return new NotificationSettingUpsellViewModel((NotificationSettingUpsellState)state, this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getClubhouseApiProvider.get());
    }

    public NotificationSettingUpsellViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
