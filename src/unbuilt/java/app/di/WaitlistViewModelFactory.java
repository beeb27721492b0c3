package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.WaitlistViewModel;

import app.onboarding.WaitlistState;
import viewmodel.ViewModelFactory;

public final class WaitlistViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Casts to WaitlistState, so any other state throws ClassCastException; onboarding and
        // user repository come from providers on each call.
        return new WaitlistViewModel((WaitlistState)state, this.provider.sessionModule.getOnboardingProvider.get(), this.provider.sessionModule.getUserRepositoryProvider.get());
    }

    public WaitlistViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
