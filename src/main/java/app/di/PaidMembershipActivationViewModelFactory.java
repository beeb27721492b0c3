/*
 * Creates a PaidMembershipActivationViewModel from its view state, the session handler and error
 * message factory from the AppComponent, and a billing manager built on the spot. That billing
 * manager is made from the component's context and the scope its userRepoScopeProvider returns.
 */
package app.di;

import android.content.Context;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.billing.manager.ClubhouseGoogleBillingManager;
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationViewModel;

import errors.ErrorMessageFactory;
import app.pellenex.listeners.PaidMembershipActivationViewState;
import kotlinx.coroutines.CoroutineScope;
import session.SessionComponentHandler;
import viewmodel.ViewModelFactory;

public final class PaidMembershipActivationViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public PaidMembershipActivationViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        PaidMembershipActivationViewState initialState = (PaidMembershipActivationViewState) state;
        // Dependencies are fetched into locals first, so every provider call happens before the
        // billing manager is built.
        SessionComponentHandler sessionComponentHandler = this.component.sessionComponentHandlerProvider.get();
        ErrorMessageFactory errorMessageFactory = this.component.errorMessageFactoryProvider.get();
        // The Context and coroutine scope are the application's.
        Context context = this.component.applicationContextModule.context;
        CoroutineScope coroutineScope = this.component.userRepoScopeProvider.get();
        // A new billing manager is created on every create call, so no two view models from this
        // factory share one.
        return new PaidMembershipActivationViewModel(initialState, sessionComponentHandler, errorMessageFactory, new ClubhouseGoogleBillingManager(context, coroutineScope));
    }
}
