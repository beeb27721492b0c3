/*
 * Creates an EvneBexOnboardingViewModel from an EvneBexOnboardingState, reading through a
 * SwitchingProvider's singletonComponent rather than holding the AppComponent itself.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.onboarding.EvneBexOnboardingViewModel;

import clubonboarding.EvneBexOnboardingState;
import viewmodel.ViewModelFactory;

/**
 * Builds EvneBexOnboardingViewModel from a EvneBexOnboardingState, plus the
 * applicationContextModule value and the session handler.
 */
public final class EvneBexOnboardingViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public EvneBexOnboardingViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        EvneBexOnboardingState initialState = (EvneBexOnboardingState) state;
        // The second argument is the result of a6.d_2.a applied to the module object, not the
        // module's context field that the AppComponent-based factories read directly.
        return new EvneBexOnboardingViewModel(initialState, a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get());
    }
}
