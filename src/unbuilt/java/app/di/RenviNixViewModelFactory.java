package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.creation.RenviNixViewModel;

import renvinix.RenviNixViewState;
import state.ViewModelState;
import viewmodel.ViewModelFactory;

/**
 * Builds a RenviNixViewModel from its view state. Its source comes from applicationComponent,
 * not from appComponent.
 */
public final class RenviNixViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.SwitchingProvider switchingProvider;

    public RenviNixViewModelFactory(ViewModelFactoryComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MavericksViewModel create(ViewModelState state) {
        // Any other state type throws ClassCastException here.
        RenviNixViewState renviNixViewState = (RenviNixViewState) state;
        return new RenviNixViewModel(renviNixViewState, this.switchingProvider.applicationComponent.renviNixSource.get());
    }
}
