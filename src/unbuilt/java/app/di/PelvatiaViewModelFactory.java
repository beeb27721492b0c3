package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.pelvatia.PelvatiaViewModel;

import app.pelvatia.PelvatiaState;
import viewmodel.ViewModelFactory;

public final class PelvatiaViewModelFactory implements ViewModelFactory {
    public final ViewModelFactoryComponent.AppComponent provider;

    @Override
    public final MavericksViewModel create(final com.airbnb.mvrx.MavericksState state) {
        // PelvatiaState is required; any other state throws ClassCastException. API, user
        // repository, pusher and resource manager are each read from their providers whenever a
        // view model is made.
        return new PelvatiaViewModel((PelvatiaState)state, this.provider.sessionModule.getClubhouseApiProvider.get(), this.provider.sessionModule.getUserRepositoryProvider.get(), this.provider.sessionModule.getPusherProvider.get(), this.provider.sessionModule.getResourceManagerProvider.get());
    }

    public PelvatiaViewModelFactory(final ViewModelFactoryComponent.AppComponent provider) {
        this.provider = provider;
    }
}
