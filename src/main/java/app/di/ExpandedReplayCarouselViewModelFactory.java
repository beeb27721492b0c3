/*
 * Creates ExpandedReplayCarouselViewModel for the Mavericks factory interface: create() casts the
 * state to ExpandedReplayCarouselState and passes it with five app-level dependencies, all but the
 * resources read from the component's providers at call time.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselState;
import com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselViewModel;

import viewmodel.ViewModelFactory;

public final class ExpandedReplayCarouselViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public ExpandedReplayCarouselViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        ExpandedReplayCarouselState expandedReplayCarouselState = (ExpandedReplayCarouselState) state;
        // Resources come from the application context rather than a provider, and the argument
        // order has to match the view model's constructor.
        return new ExpandedReplayCarouselViewModel(expandedReplayCarouselState, this.component.sessionComponentHandlerProvider.get(), this.component.userManagerProvider.get(), this.component.errorMessageProviderProvider.get(), this.component.applicationContextModule.context.getResources(),
                this.component.actionTrailRecorderProvider.get());
    }
}
