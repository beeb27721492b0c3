/*
 * Builds its view model from a ConnectTwitterViewState through a SwitchingProvider rather than the
 * AppComponent directly; the permissions helper comes from the SwitchingProvider's componentImpl,
 * while the error message factory and two repos come from its singletonComponent.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.lib.profile_setup.twitter.ConnectTwitterViewModel;

import connecttwitter.ConnectTwitterViewState;
import viewmodel.ViewModelFactory;

public final class ConnectTwitterViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public ConnectTwitterViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        ConnectTwitterViewState initialState = (ConnectTwitterViewState) state;
        return new ConnectTwitterViewModel(initialState, this.componentImpl.componentImpl.permissionsHelperProvider.get(), this.componentImpl.singletonComponent.errorMessageFactoryProvider.get(), this.componentImpl.singletonComponent.twitterRepoProvider.get(), this.componentImpl.singletonComponent.clubRepoProvider.get());
    }
}
