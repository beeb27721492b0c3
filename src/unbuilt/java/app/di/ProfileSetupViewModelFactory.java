package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.lib.profile_setup.ui.ProfileSetupViewModel;

import profilesetup.state.ProfileSetupViewState;
import viewmodel.ViewModelFactory;

public final class ProfileSetupViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The preference store comes from the application component while the rest come from the
        // session module; a state other than ProfileSetupViewState throws on the cast.
        return new ProfileSetupViewModel((ProfileSetupViewState)state, this.provider.sessionModule.getAppsInstalledRepositoryProvider.get(), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.applicationComponent.getPreferenceStoreProvider.get(), this.provider.sessionModule.getUserRepositoryProvider.get(), this.provider.sessionModule.getTokenStoreProvider.get());
    }

    public ProfileSetupViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
