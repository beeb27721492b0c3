/*
 * Wraps a SimpleViewState in a new SimpleViewModel on each create call; any other state type fails
 * the cast with ClassCastException.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import app.invites.SimpleViewModel;
import app.invites.SimpleViewState;
import viewmodel.ViewModelFactory;

public final class SimpleViewModelFactory implements ViewModelFactory {
    @Override // viewmodel.ViewModelFactory
    public final MavericksViewModel create(o3.h_2 state) {
        SimpleViewState simpleViewState = (SimpleViewState) state;
        return new SimpleViewModel(simpleViewState);
    }
}
