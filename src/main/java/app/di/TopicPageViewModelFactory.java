package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.topics.TopicPageViewModel;

import app.actions.TopicPageViewState;
import viewmodel.ViewModelFactory;

public final class TopicPageViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be a TopicPageViewState. The view model takes the session handler, the
     * action trails, the error messages and the app's resources, each fetched per call.
     */
    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState screenState) {
        TopicPageViewState state = (TopicPageViewState) screenState;
        return new TopicPageViewModel(state, component.sessionComponentHandlerProvider.get(),
                component.actionTrailRecorderProvider.get(), component.errorMessageFactoryProvider.get(),
                component.applicationContextModule.context.getResources());
    }

    public TopicPageViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
