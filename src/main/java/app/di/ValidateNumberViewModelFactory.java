/*
 * Builds a ValidateNumberViewModel from its onboarding state, taking every dependency from the
 * component's singleton graph: the application context plus the onboarding repository, the
 * action-trail recorder and the error message providers.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel;

import app.onboarding.ValidateNumberState;
import viewmodel.ViewModelFactory;
import com.airbnb.mvrx.MavericksState;

public final class ValidateNumberViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a ValidateNumberState. Arguments follow the constructor order:
     * application context, onboarding repository, action-trail recorder, then error messages.
     */
    @Override
    public final MavericksViewModel create(MavericksState screenState) {
        ValidateNumberState state = (ValidateNumberState) screenState;
        // The context is read as a plain field of the module, with no provider get() call, unlike
        // the three dependencies after it.
        return new ValidateNumberViewModel(state, component.singleton.applicationContextModule.context,
                component.singleton.onboardingRepoProvider.get(), component.singleton.actionTrailRecorderProvider.get(),
                component.singleton.errorMessageFactoryProvider.get());
    }

    public ValidateNumberViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
