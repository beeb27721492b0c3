/*
 * Epoxy build-finished listener that, after each model build, pushes Empty or Success into a
 * channel according to whether the paging controller's adapter holds any models.
 */
package app.epoxy.listing;

import kotlinx.coroutines.channels.SendChannel;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

public final class EmptyStateCallback implements OnModelBuildFinishedListener {
    public final PagingDataEpoxyController controller;
    public final SendChannel<ActionResult> target;

    // Reports an empty or a filled state, depending on the adapter's current list.
    @Override
    public final void onModelBuildFinished(DiffResult result) {
        // offer does not suspend, which fits this non-coroutine callback; its boolean result is
        // ignored.
        this.target.offer(this.controller.getAdapter().getCopyOfModels().isEmpty() ? ActionResult.Empty.INSTANCE : ActionResult.Success.INSTANCE);
    }

    public EmptyStateCallback(SendChannel<ActionResult> target, PagingDataEpoxyController pagingDataEpoxyController) {
        this.target = target;
        this.controller = pagingDataEpoxyController;
    }
}
