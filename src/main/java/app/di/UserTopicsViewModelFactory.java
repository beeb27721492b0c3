package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.topics.UserTopicsViewModel;

import datasource.SearchDataSourceFactory;
import app.topics.UserTopicsViewState;
import viewmodel.ViewModelFactory;

/**
 * Builds a UserTopicsViewModel. Its last dependency is made here, not taken from a provider.
 */
public final class UserTopicsViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public UserTopicsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Only UserTopicsViewState passes this cast; any other type throws ClassCastException.
        UserTopicsViewState userTopicsViewState = (UserTopicsViewState) state;
        // The last argument, the topic search's sources, is made over the topic repo.
        return new UserTopicsViewModel(userTopicsViewState, this.component.userManagerProvider.get(), this.component.errorMessageFactoryProvider.get(), this.component.applicationContextModule.context.getResources(), this.component.sessionComponentHandlerProvider.get(), new SearchDataSourceFactory(this.component.topicRepo()));
    }
}
