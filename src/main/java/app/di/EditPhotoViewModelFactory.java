/*
 * Builds the photo editing view model from its state, wiring in the onboarding repository,
 * application context, error message factory and user manager from the app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditPhotoViewModel;

import app.action3.EditPhotoState;
import viewmodel.ViewModelFactory;

public final class EditPhotoViewModelFactory implements ViewModelFactory {
    public final AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // A state other than EditPhotoState throws on the cast.
        return new EditPhotoViewModel((EditPhotoState)state, this.provider.onboardingRepoProvider.get(), this.provider.applicationContextModule.context, this.provider.errorMessageFactoryProvider.get(), this.provider.userManagerProvider.get());
    }

    public EditPhotoViewModelFactory(final AppComponent provider) {
        this.provider = provider;
    }
}
