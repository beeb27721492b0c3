/*
 * Wraps a HalfProfileContainerViewState in a new HalfProfileContainerViewModel; the factory holds
 * no component and injects nothing else.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.HalfProfileContainerViewModel;

import app.action3.HalfProfileContainerViewState;
import viewmodel.ViewModelFactory;

public final class HalfProfileContainerViewModelFactory implements ViewModelFactory {
    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState screenState) {
        // Any other state type makes this cast throw.
        HalfProfileContainerViewState state = (HalfProfileContainerViewState) screenState;
        return new HalfProfileContainerViewModel(state);
    }
}
