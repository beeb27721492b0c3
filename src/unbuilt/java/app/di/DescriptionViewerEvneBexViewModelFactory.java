/*
 * Mavericks view-model factory whose create casts the given state and reads the tracker from the
 * feature component's app-level provider on every call, so each view model gets whatever that
 * provider returns at that moment.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexViewModel;
import evnebex.DescriptionViewerEvneBexState;
import viewmodel.ViewModelFactory;

/**
 * Builds DescriptionViewerEvneBexViewModel; state must be a DescriptionViewerEvneBexState,
 * and the event tracker is its only other dependency.
 */
public final class DescriptionViewerEvneBexViewModelFactory implements ViewModelFactory {
    public final FeatureComponent.DaggerComponent component;

    @Override // viewmodel.ViewModelFactory
    public final MavericksViewModel create(o3.h_2 state) {
        // A state of any other type throws ClassCastException here, before any provider is
        // touched.
        DescriptionViewerEvneBexState descriptionViewerEvneBexState = (DescriptionViewerEvneBexState) state;
        return new DescriptionViewerEvneBexViewModel(descriptionViewerEvneBexState, this.component.appComponent.eventTrackerProvider.get());
    }

    public DescriptionViewerEvneBexViewModelFactory(FeatureComponent.DaggerComponent daggerComponent) {
        this.component = daggerComponent;
    }
}
