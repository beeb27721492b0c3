/*
 * Creates a CreateChannelContainerViewModel from its view state and the session handler, which is
 * the only dependency taken from the AppComponent.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.rooms.creation.ui.CreateChannelContainerViewModel;
import com.lanvitia.rooms.creation.ui.CreateChannelContainerViewState;

import viewmodel.ViewModelFactory;

public final class CreateChannelContainerViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState screenState) {
        // The cast throws ClassCastException unless the caller passes a
        // CreateChannelContainerViewState, and the provider is then never touched.
        CreateChannelContainerViewState state = (CreateChannelContainerViewState) screenState;
        return new CreateChannelContainerViewModel(state, component.sessionComponentHandlerProvider.get());
    }

    public CreateChannelContainerViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
