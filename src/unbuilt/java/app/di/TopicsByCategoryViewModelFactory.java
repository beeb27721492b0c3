package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.explore.TopicsByCategoryViewModel;

import app.explore.TopicsByCategoryState;
import viewmodel.ViewModelFactory;

/**
 * Builds TopicsByCategoryViewModel. The state must be a TopicsByCategoryState, or the cast throws
 * ClassCastException.
 */
public final class TopicsByCategoryViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public TopicsByCategoryViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        TopicsByCategoryState topicsByCategoryState = (TopicsByCategoryState) state;
        // Mixes app-scoped dependencies with a search data source from the user-scoped component.
        return new TopicsByCategoryViewModel(topicsByCategoryState, this.component.appComponent.errorMessageFactory.get(), this.component.appComponent.userRepo.get(), ViewModelComponentImpl.provideSearchDataSource(this.component.userScopeComponent));
    }
}
