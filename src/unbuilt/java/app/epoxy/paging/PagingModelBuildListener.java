/*
 * Implements p0_2 by reporting one of two LoadState values to the stored k_2 object each time a is
 * called.
 */
package app.epoxy.paging;

import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.p0_2;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

import n40.k_2;

public final class PagingModelBuildListener implements p0_2 {
    public final k_2 navigator;

    public final PagingDataEpoxyController controller;

    public PagingModelBuildListener(k_2 loadStateSink, PagingDataEpoxyController controller) {
        this.navigator = loadStateSink;
        this.controller = controller;
    }

    @Override
    public final void a(l_2 diffResult) {
        // Chooses LoadState.Done when the controller adapter's g.f is empty and
        // LoadState.Refreshing otherwise, then passes the result to the stored object's h.
        this.navigator.h(this.controller.getAdapter().g.f.isEmpty() ? LoadState.Done.instance : LoadState.Refreshing.instance);
    }
}
