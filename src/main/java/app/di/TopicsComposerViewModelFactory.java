/*
 * Builds TopicsComposerViewModel for the Mavericks factory interface from the cast state and a
 * search results factory.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.topics.ui.TopicsComposerViewModel;
import com.lanvitia.topics.ui.TopicsComposerViewState;

import viewmodel.ViewModelFactory;

public final class TopicsComposerViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public TopicsComposerViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        TopicsComposerViewState topicsComposerViewState = (TopicsComposerViewState) state;
        // A new SearchResultsFactory wraps the app's topic repo for each view model; other state
        // types throw ClassCastException at the cast above.
        return new TopicsComposerViewModel(topicsComposerViewState, new searchsource.SearchResultsFactory(this.component.topicRepoProvider.get()));
    }
}
