package app.di;

import android.content.Context;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.billing.manager.ClubhouseGoogleBillingManager;
import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationViewModel;

import errors.ErrorMessageFactory;
import app.pellenex.listeners.PaidMembershipActivationViewState;
import session.SessionComponentHandler;
import viewmodel.ViewModelFactory;

/**
 * Builds PaidMembershipActivationViewModel. It is the only factory here that uses new on a
 * dependency instead of only reading providers.
 */
public final class PaidMembershipActivationViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public PaidMembershipActivationViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        PaidMembershipActivationViewState initialState = (PaidMembershipActivationViewState) state;
        SessionComponentHandler sessionComponentHandler = this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get();
        ErrorMessageFactory errorMessageFactory = this.componentImpl.singletonComponent.errorMessageFactoryProvider.get();
        // The Context and coroutine scope are read through the view-model component's
        // applicationComponent, not through singletonComponent.
        ViewModelFactoryComponent viewModelFactoryComponent = this.componentImpl.componentImpl;
        Context context = a6.d_2.a(viewModelFactoryComponent.applicationComponent.applicationContextModule);
        a60.y_2 coroutineScope = viewModelFactoryComponent.applicationComponent.coroutineScopeProvider.get();
        // A new ClubhouseGoogleBillingManager is created on every create call, so no two view
        // models share one.
        return new PaidMembershipActivationViewModel(initialState, sessionComponentHandler, errorMessageFactory, new ClubhouseGoogleBillingManager(context, coroutineScope));
    }
}
