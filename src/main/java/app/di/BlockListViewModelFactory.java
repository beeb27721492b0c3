/*
 * Bridges the generic Mavericks factory call to BlockListViewModel: create() casts the given state
 * to BlockListState and pairs it with the session handler, error message factory and user manager,
 * each fetched from providers on every call.
 */
package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.blocklist.BlockListViewModel;

import blocklist.BlockListState;
import viewmodel.ViewModelFactory;

public final class BlockListViewModelFactory implements ViewModelFactory {
    public final AppComponent component;

    public BlockListViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        BlockListState blockListState = (BlockListState) state;
        return new BlockListViewModel(blockListState, this.component.appComponent.sessionComponentHandlerProvider.get(), this.component.appComponent.errorMessageFactoryProvider.get(), this.component.appComponent.userManagerProvider.get());
    }
}
