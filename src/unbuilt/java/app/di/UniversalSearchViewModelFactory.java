package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.search.UniversalSearchViewModel;

import app.ui.events.UniversalSearchViewState;
import viewmodel.ViewModelFactory;

public final class UniversalSearchViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // Seven arguments; the third is ViewModelFactoryComponent.unwrap of the application
        // component, while the rest are session module providers read per call. A state other than
        // UniversalSearchViewState throws.
        return new UniversalSearchViewModel((UniversalSearchViewState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), ViewModelFactoryComponent.unwrap(this.provider.applicationComponent), this.provider.sessionModule.getTabsRepositoryProvider.get(), this.provider.sessionModule.getSessionStateProvider.get(), this.provider.sessionModule.getUserRepositoryProvider.get(), this.provider.sessionModule.getPusherProvider.get());
    }

    public UniversalSearchViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
