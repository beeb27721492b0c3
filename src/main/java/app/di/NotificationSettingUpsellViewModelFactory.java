package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.lib.profile_setup.notification.NotificationSettingUpsellViewModel;

import cyvelio.NotificationSettingUpsellViewState;
import viewmodel.ViewModelFactory;

public final class NotificationSettingUpsellViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Takes NotificationSettingUpsellViewState only; the error messages precede the session
        // handler here, matching the constructor, and both are read from providers each call.
        return new NotificationSettingUpsellViewModel((NotificationSettingUpsellViewState)state, this.provider.errorMessageFactoryProvider.get(), this.provider.sessionComponentHandlerProvider.get());
    }

    public NotificationSettingUpsellViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
