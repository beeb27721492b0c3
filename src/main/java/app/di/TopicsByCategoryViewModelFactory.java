/*
 * Builds TopicsByCategoryViewModel for the Mavericks factory interface from the cast state, the
 * error message provider and the session handler.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.explore.TopicsByCategoryViewModel;

import app.explore.TopicsByCategoryViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds TopicsByCategoryViewModel. The state must be a TopicsByCategoryViewState, or the cast throws
 * ClassCastException.
 */
public final class TopicsByCategoryViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public TopicsByCategoryViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        TopicsByCategoryViewState topicsByCategoryState = (TopicsByCategoryViewState) state;
        // The error message provider precedes the session handler here, the reverse of most
        // factories in this package; keep that order in step with the constructor.
        return new TopicsByCategoryViewModel(topicsByCategoryState, this.component.errorMessageProviderProvider.get(), this.component.sessionComponentHandlerProvider.get());
    }
}
