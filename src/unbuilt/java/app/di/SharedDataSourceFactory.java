/*
 * Builds a SearchChannelUsersDataSource for each ApplicationScope passed in, reaching through the
 * held switching provider to its component for an event tracker and a server data source.
 */
package app.di;

import com.lanvitia.android.shared.data.SearchChannelUsersDataSource;

import scope.ApplicationScope;

public final class SharedDataSourceFactory implements SearchChannelUsersDataSource.Factory {
    public final ViewModelProviderRegistry.SwitchingProvider component;

    public SharedDataSourceFactory(ViewModelProviderRegistry.SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }

    @Override
    public final SearchChannelUsersDataSource create(ApplicationScope applicationScope) {
        // Every call makes a new data source and a new createServerDataSource result; only the
        // event tracker comes through a provider.
        return new SearchChannelUsersDataSource(this.component.component.eventTrackerProvider.get(), applicationScope, ApplicationComponent.createServerDataSource(this.component.component));
    }
}
