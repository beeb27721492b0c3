/*
 * Creates the onboarding age-collection view model from its view state and three dependencies
 * drawn from the app component's providers at each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectAgeViewModel;

import app.onboarding.CollectAgeViewState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class CollectAgeViewModelFactory implements ViewModelFactory {
    /**
     * Source of every dependency passed in create.
     */
    public final AppComponent appComponent;

    public CollectAgeViewModelFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // The state must be a CollectAgeViewState; a different state type throws
        // ClassCastException here.
        CollectAgeViewState collectAgeViewState = (CollectAgeViewState) state;
        // The order is error messages, onboarding repository, then action-trail recorder, matching
        // the constructor.
        return new CollectAgeViewModel(collectAgeViewState, this.appComponent.errorMessageFactoryProvider.get(), this.appComponent.onboardingRepoProvider.get(), this.appComponent.actionTrailRecorderProvider.get());
    }
}
