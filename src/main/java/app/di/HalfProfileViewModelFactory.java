/*
 * Supplies HalfProfileViewModel to the Mavericks factory interface, combining the cast state with
 * app-component providers, the component's userPrefs(), the application resources and a fresh
 * OAuthAuthentication.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.HalfProfileViewModel;

import app.action3.HalfProfileState2;
import viewmodel.ViewModelFactory;

/**
 * Builds HalfProfileViewModel. The state must be a HalfProfileState2, or the cast throws
 * ClassCastException.
 */
public final class HalfProfileViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public HalfProfileViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        HalfProfileState2 halfProfileState = (HalfProfileState2) state;
        // A new OAuthAuthentication is constructed for each view model, while the provider-backed
        // dependencies are fetched from the app component on every create() call.
        return new HalfProfileViewModel(halfProfileState, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.userPrefs(), new com.lanvitia.android.core.oauth.OAuthAuthentication(), this.component.errorMessageFactoryProvider.get(),
                this.component.applicationContextModule.context.getResources(), this.component.actionTrailRecorderProvider.get());
    }
}
