package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.blocklist.BlockListViewModel;

import blocklist.BlockListState;
import viewmodel.ViewModelFactory;

/**
 * Builds BlockListViewModel. The state must be a BlockListState, or the cast throws
 * ClassCastException.
 */
public final class BlockListViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public BlockListViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        BlockListState blockListState = (BlockListState) state;
        // The user manager comes last here, after the error message factory, unlike in some
        // sibling factories.
        return new BlockListViewModel(blockListState, this.component.appComponent.userRepo.get(), this.component.appComponent.errorMessageFactory.get(), this.component.appComponent.userManager.get());
    }
}
