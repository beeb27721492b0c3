/*
 * Creates CompositeSelectableUserDataSource from a scope, two flags and a text, adding a search
 * data source and the search repo from the user-scope component.
 */
package app.di;

import com.lanvitia.search.data.CompositeSelectableUserDataSource;

public final class CompositeSelectableUserDataSourceFactory implements CompositeSelectableUserDataSource.Factory {
    public final ViewModelComponentImpl.Dependencies component;

    public CompositeSelectableUserDataSourceFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final CompositeSelectableUserDataSource create(a60.y_2 scope, Boolean flag, String text, Boolean otherFlag) {
        // Parameters are reordered: text is passed before flag, and a new search data source is
        // made on each call.
        return new CompositeSelectableUserDataSource(ViewModelComponentImpl.provideSearchDataSource(this.component.userScopeComponent), scope, text, flag, otherFlag, this.component.userScopeComponent.searchRepo.get());
    }
}
