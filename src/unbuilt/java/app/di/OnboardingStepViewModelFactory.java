/*
 * Builds the onboarding add-photo view model, taking the channel repository, application context
 * and network client from the switching provider's app component on each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;

import appcontext.ApplicationContextProvider;
import app.onboarding.AddPhotoState;
import app.onboarding.AddPhotoViewModel;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

public final class OnboardingStepViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public OnboardingStepViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // A state other than AddPhotoState throws ClassCastException here.
        AddPhotoState addPhotoState = (AddPhotoState) state;
        // The context reaches the view model through ApplicationContextProvider.provideContext.
        return new AddPhotoViewModel(addPhotoState, this.switchingProvider.appComponent.channelRepository.get(), ApplicationContextProvider.provideContext(this.switchingProvider.appComponent.applicationContext), this.switchingProvider.appComponent.networkClient.get());
    }
}
