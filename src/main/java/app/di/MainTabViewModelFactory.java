/*
 * Creates a MainTabViewModel from a MainTabState, taking the user manager and session handler from
 * the AppComponent's providers and the context held by its applicationContextModule, all read at
 * call time.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.main.MainTabViewModel;

import state.MainTabState;
import viewmodel.ViewModelFactory;

/**
 * Builds MainTabViewModel. The application context goes last, after the user manager and
 * session handler.
 */
public final class MainTabViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public MainTabViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type makes this cast throw ClassCastException.
        MainTabState initialState = (MainTabState) state;
        return new MainTabViewModel(initialState, component.userManagerProvider.get(), component.sessionComponentHandlerProvider.get(), component.applicationContextModule.context);
    }
}
