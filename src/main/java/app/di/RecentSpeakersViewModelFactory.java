/*
 * Builds a RecentSpeakersViewModel from a RecentSpeakersViewState and the session handler, its
 * only dependency, which the AppComponent's provider returns on each create call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.recent_speakers.RecentSpeakersViewModel;

import app.speakers.RecentSpeakersViewState;
import viewmodel.ViewModelFactory;

public final class RecentSpeakersViewModelFactory implements ViewModelFactory {
    public final AppComponent componentImpl;

    public RecentSpeakersViewModelFactory(AppComponent componentImpl) {
        this.componentImpl = componentImpl;
    }

    @Override // viewmodels.ViewModelFactory
    public MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Other state types fail here with ClassCastException.
        RecentSpeakersViewState initialState = (RecentSpeakersViewState) state;
        return new RecentSpeakersViewModel(initialState, this.componentImpl.sessionComponentHandlerProvider.get());
    }
}
