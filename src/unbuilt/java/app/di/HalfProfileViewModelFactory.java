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
    public final ViewModelComponentImpl.Dependencies component;

    public HalfProfileViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        HalfProfileState2 halfProfileState = (HalfProfileState2) state;
        // Takes seven app-scoped dependencies. The argument order must match the constructor,
        // since several share nearby roles.
        return new HalfProfileViewModel(halfProfileState, this.component.appComponent.userRepo.get(), this.component.appComponent.userManager.get(), this.component.appComponent.httpClient.get(), this.component.appComponent.userPrefs.get(), this.component.appComponent.errorMessageFactory.get(),
                this.component.appComponent.resources.get(), this.component.appComponent.actionTrailRecorder.get());
    }
}
