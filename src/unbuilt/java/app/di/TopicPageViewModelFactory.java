package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.topics.TopicPageViewModel;

import app.topics.TopicPageViewState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class TopicPageViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a TopicPageViewState. Dependencies are passed positionally as session,
     * channel, user, then club repository, each fetched from its provider per call.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        TopicPageViewState state = (TopicPageViewState) screenState;
        return new TopicPageViewModel(state, component.singleton.sessionProvider.get(),
                component.singleton.channelRepositoryProvider.get(), component.singleton.userRepositoryProvider.get(),
                component.singleton.clubRepositoryProvider.get());
    }

    public TopicPageViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
