/*
 * Builds a MainTabBottomSheetAccessoryToolbarViewModel from its view state and the session handler
 * alone; the AppComponent is kept only so that provider can be called when create runs.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarViewModel;

import maintab.MainTabBottomSheetAccessoryToolbarViewState;
import viewmodel.ViewModelFactory;

public final class MainTabBottomSheetAccessoryToolbarViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public MainTabBottomSheetAccessoryToolbarViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Passing a state of another type makes this cast throw ClassCastException.
        MainTabBottomSheetAccessoryToolbarViewState initialState = (MainTabBottomSheetAccessoryToolbarViewState) state;
        return new MainTabBottomSheetAccessoryToolbarViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
