/*
 * Creates a ValidateNumberWithCallViewModel from a ValidateNumberWithCallState, drawing every
 * dependency from a SwitchingProvider's singletonComponent: a value from a6.d_2.a over the
 * application context module, then the phone validation, error message factory and onboarding repo
 * providers.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.ValidateNumberWithCallViewModel;

import app.onboarding.ValidateNumberWithCallState;
import viewmodel.ViewModelFactory;

public final class ValidateNumberWithCallViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ValidateNumberWithCallViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ValidateNumberWithCallState initialState = (ValidateNumberWithCallState) state;
        // Provider calls run left to right, after a6.d_2.a, each time a view model is made.
        return new ValidateNumberWithCallViewModel(initialState, a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.phoneValidationProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.onboardingRepoProvider.get());
    }
}
