/*
 * Builds a SelectionViewModel from the state alone; the factory has no fields and relies on the
 * implicit no-argument constructor.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.selection.SelectionViewModel;

import app.selection.SelectionViewState;
import viewmodel.ViewModelFactory;

public final class SelectionViewModelFactory implements ViewModelFactory {
    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Throws ClassCastException for other states.
        SelectionViewState initialState = (SelectionViewState) state;
        return new SelectionViewModel(initialState);
    }
}
