package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.pelvatia.PelvatiaViewModel;

import app.pelvatia.PelvatiaState;
import viewmodel.ViewModelFactory;

public final class PelvatiaViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // PelvatiaState is required; any other state throws ClassCastException. The session handler,
        // user manager and resources are each read from their providers whenever a view model is made;
        // OAuth goes through the sign-in stand-in.
        return new PelvatiaViewModel((PelvatiaState)state, this.provider.sessionComponentHandlerProvider.get(), this.provider.userManagerProvider.get(), this.provider.applicationContextModule.context.getResources(), new com.lanvitia.android.core.oauth.OAuthAuthentication());
    }

    public PelvatiaViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
