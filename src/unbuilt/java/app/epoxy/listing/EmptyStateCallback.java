package app.epoxy.listing;

import c60.k_2;

import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

/**
 * Epoxy callback that pushes a list state to the target after each result. The state depends only
 * on whether the adapter's current list is empty.
 */
public final class EmptyStateCallback implements p0_2 {
    public final PagingDataEpoxyController controller;
    public final k_2 target;

    // Reports an empty or a filled state, depending on the adapter's current list.
    @Override
    public final void a(l_2 result) {
        this.target.v(this.controller.getAdapter().g.f.isEmpty() ? ListContentState.Empty.INSTANCE : ListContentState.Content.INSTANCE);
    }

    public EmptyStateCallback(k_2 target, PagingDataEpoxyController pagingDataEpoxyController) {
        this.target = target;
        this.controller = pagingDataEpoxyController;
    }
}
