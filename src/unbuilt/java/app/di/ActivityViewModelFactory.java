package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.activity.ActivityViewModel;

import activity.state.ActivityViewState;
import viewmodel.ViewModelFactory;
import injection.AppComponent;
import screen.ScreenState;

public final class ActivityViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    /**
     * screenState must be an ActivityViewState; session, user repository and club repository are
     * passed in that order, each fetched from its provider per call.
     */
    @Override
    public final MavericksViewModel create(ScreenState screenState) {
        ActivityViewState state = (ActivityViewState) screenState;
        return new ActivityViewModel(state, component.singleton.sessionProvider.get(),
                component.singleton.userRepositoryProvider.get(), component.singleton.clubRepositoryProvider.get());
    }

    public ActivityViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
