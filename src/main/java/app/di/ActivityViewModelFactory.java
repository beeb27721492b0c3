/*
 * Builds an ActivityViewModel from its screen state and the app-wide session handler, error
 * message factory and resources, all taken from the AppComponent that each instance holds.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.activity.ActivityViewModel;

import app.activity.state.ActivityViewState;
import viewmodel.ViewModelFactory;

public final class ActivityViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState screenState) {
        // The cast throws ClassCastException unless screenState is an ActivityViewState; the
        // arguments after it follow the view model constructor's order.
        ActivityViewState state = (ActivityViewState) screenState;
        return new ActivityViewModel(state, component.sessionComponentHandlerProvider.get(),
                component.errorMessageFactoryProvider.get(), component.applicationContextModule.context.getResources());
    }

    public ActivityViewModelFactory(AppComponent component) {
        this.component = component;
    }
}
