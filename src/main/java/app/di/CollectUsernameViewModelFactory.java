/*
 * Builds the onboarding username view model from its state plus five app-wide dependencies,
 * fetched from the app component each time create runs.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.onboarding.CollectUsernameViewModel;

import onboarding.CollectUsernameState;
import com.airbnb.mvrx.MavericksState;
import viewmodel.ViewModelFactory;

public final class CollectUsernameViewModelFactory implements ViewModelFactory {
    /**
     * Supplies the providers and also the application context, whose Resources are passed straight
     * to the view model.
     */
    public final AppComponent appComponent;

    public CollectUsernameViewModelFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Any state other than CollectUsernameState fails this cast with ClassCastException.
        CollectUsernameState collectUsernameViewState = (CollectUsernameState) state;
        // The order is onboarding repository, error messages, resources, session handler, then
        // action-trail recorder, following the constructor.
        return new CollectUsernameViewModel(collectUsernameViewState, appComponent.onboardingRepoProvider.get(), appComponent.errorMessageFactoryProvider.get(), appComponent.applicationContextModule.context.getResources(), appComponent.sessionComponentHandlerProvider.get(), appComponent.actionTrailRecorderProvider.get());
    }
}
