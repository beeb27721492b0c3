package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.main.MainTabViewModel;

import state.MainTabState;
import viewmodel.ViewModelFactory;

/**
 * Builds MainTabViewModel. The applicationContextModule value goes last, after the user manager and
 * session handler.
 */
public final class MainTabViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public MainTabViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        MainTabState initialState = (MainTabState) state;
        return new MainTabViewModel(initialState, this.componentImpl.userManagerProvider.get(), this.componentImpl.sessionComponentHandlerProvider.get(), this.componentImpl.applicationContextModule.context);
    }
}
