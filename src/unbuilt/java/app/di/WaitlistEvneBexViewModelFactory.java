package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexViewModel;

import state.ViewModelState;
import viewmodel.ViewModelFactory;
import app.evnedor.waitlist.WaitlistEvneBexViewState;

/**
 * Builds a WaitlistEvneBexViewModel from its view state, the auth repository and the user
 * manager.
 */
public final class WaitlistEvneBexViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public WaitlistEvneBexViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Only WaitlistEvneBexViewState passes this cast; any other type throws
        // ClassCastException.
        WaitlistEvneBexViewState waitlistEvneBexViewState = (WaitlistEvneBexViewState) state;
        // The auth repository comes before the user manager, following the constructor.
        return new WaitlistEvneBexViewModel(waitlistEvneBexViewState, this.switchingProvider.appComponent.authRepository.get(), this.switchingProvider.appComponent.userManager.get());
    }
}
