package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.EditPhotoViewModel;

import app.action3.EditPhotoState;
import appcontext.ApplicationContextProvider;
import viewmodel.ViewModelFactory;

public final class EditPhotoViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // The state must be EditPhotoState. The app context goes through
        // ApplicationContextProvider.from with the provider itself, not a get() result; arguments
        // follow the constructor order.
        return new EditPhotoViewModel((EditPhotoState)state, this.provider.sessionModule.getOnboardingProvider.get(), ApplicationContextProvider.from(this.provider.sessionModule.getAppContextProvider), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getUserRepositoryProvider.get());
    }

    public EditPhotoViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
