/*
 * Creates SearchChannelUsersDataSource instances tied to a coroutine scope that the caller
 * supplies. Each create fetches the repository again and builds a new search dependency from the
 * app component.
 */
package app.di;

import com.lanvitia.android.shared.data.SearchChannelUsersDataSource;

import a60.Scope;

public final class SessionFactoryImpl implements SearchChannelUsersDataSource.Factory {
   public final ViewModelComponentImpl.Dependencies component;

   public SessionFactoryImpl(final ViewModelComponentImpl.Dependencies component) {
      super();
      this.component = component;
   }

   @Override
   public SearchChannelUsersDataSource create(final Scope coroutineScope) {
      // The scope is passed through unchanged, so the data source runs within the caller's
      // lifetime.
      return new SearchChannelUsersDataSource(this.component.appComponent.repositoryProvider.get(), coroutineScope, AppComponent.createSearchDependency(this.component.appComponent));
   }
}
