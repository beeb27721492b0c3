package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;

import meldavex.MeldaVexViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds MeldaVexViewModel. The state must be a MeldaVexViewState, or the cast
 * throws ClassCastException.
 */
public final class MeldaVexViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public MeldaVexViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        MeldaVexViewState meldaVexViewState = (MeldaVexViewState) state;
        // The final argument is a Context from the application object, not from an activity.
        // Argument order must follow the constructor.
        return new MeldaVexViewModel(meldaVexViewState, this.component.appComponent.userRepo.get(), this.component.appComponent.userManager.get(), this.component.appComponent.permissionChecker.get(), this.component.appComponent.httpClient.get(), this.component.appComponent.errorMessageFactory.get(),
                this.component.appComponent.actionTrailRecorder.get(), a6.d_2.a(this.component.appComponent.application));
    }
}
