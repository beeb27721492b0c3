/*
 * Turns a generic Mavericks state into a ClubListViewModel: create() casts it to ClubListState,
 * then supplies the session handler, the application context's resources and the error message
 * factory from the app component.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.profile.ClubListViewModel;

import app.di2.ClubListState;
import viewmodel.ViewModelFactory;

public final class ClubListViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public ClubListViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Other state types throw ClassCastException here.
        ClubListState clubListState = (ClubListState) state;
        return new ClubListViewModel(clubListState, this.component.sessionComponentHandlerProvider.get(), this.component.applicationContextModule.context.getResources(), this.component.errorMessageFactoryProvider.get());
    }
}
