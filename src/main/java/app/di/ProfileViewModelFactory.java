/*
 * Adapts the Mavericks factory interface to ProfileViewModel by casting the state and appending
 * the session handler, user manager, user preferences, error message factory, resources and an
 * OAuthAuthentication.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.ProfileViewModel;

import app.di2.ProfileState2;
import viewmodel.ViewModelFactory;

/**
 * Builds ProfileViewModel from seven app-scoped dependencies. The state must be a ProfileState2, or
 * the cast throws.
 */
public final class ProfileViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public ProfileViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ProfileState2 profileState = (ProfileState2) state;
        // OAuthAuthentication is built new for each view model rather than taken from a provider,
        // so view models do not share one.
        return new ProfileViewModel(profileState, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.userPrefs(), this.component.errorMessageFactoryProvider.get(), this.component.applicationContextModule.context.getResources(),
                new com.lanvitia.android.core.oauth.OAuthAuthentication());
    }
}
