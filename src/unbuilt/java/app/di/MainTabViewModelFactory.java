package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.main.MainTabViewModel;

import maintab.MainTabViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds MainTabViewModel. The applicationContextModule value goes last, after the user repo and
 * session handler.
 */
public final class MainTabViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider componentImpl;

    public MainTabViewModelFactory(ViewModelFactoryComponent.SwitchingProvider componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for any other state type.
        MainTabViewState initialState = (MainTabViewState) state;
        return new MainTabViewModel(initialState, this.componentImpl.singletonComponent.userRepoProvider.get(), this.componentImpl.singletonComponent.sessionComponentHandlerProvider.get(), a6.d_2.a(this.componentImpl.singletonComponent.applicationContextModule));
    }
}
