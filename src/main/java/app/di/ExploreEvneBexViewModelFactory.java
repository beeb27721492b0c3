package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexViewModel;

import app.evnebex.explore.ExploreEvneBexViewState;
import com.airbnb.mvrx.MavericksState;
import android.content.Context;
import prefs.PreferenceStore;
import viewmodel.ViewModelFactory;

/**
 * Builds an ExploreEvneBexViewModel from its view state and five app-wide dependencies.
 */
public final class ExploreEvneBexViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public ExploreEvneBexViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(MavericksState state) {
        // Only ExploreEvneBexViewState passes this cast; any other type throws
        // ClassCastException.
        ExploreEvneBexViewState exploreEvneBexViewState = (ExploreEvneBexViewState) state;
        // The order is session, resources, error messages, action trails, then the user's
        // preferences, following the constructor.
        Context context = component.applicationContextModule.context;
        return new ExploreEvneBexViewModel(exploreEvneBexViewState, component.sessionComponentHandlerProvider.get(), context.getResources(),
                component.errorMessageFactoryProvider.get(), component.actionTrailRecorderProvider.get(),
                new PreferenceStore(context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE)));
    }
}
