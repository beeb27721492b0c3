/*
 * After each Epoxy model build completes, smoothly scrolls the held hangout bar's inner recycler
 * view back to its first item.
 */
package app.feed.items3;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed;

import kotlin.jvm.internal.Intrinsics;

public final class HangoutBarScrollListener implements OnModelBuildFinishedListener {
    public final HangoutBarInFeed.HangoutBarInFeedHolder holder;

    public HangoutBarScrollListener(HangoutBarInFeed.HangoutBarInFeedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        HangoutBarInFeed.HangoutBarInFeedHolder hangoutBarInFeedHolder = this.holder;
        // Throws NullPointerException naming $holder if the listener was built with null; the
        // check happens when the build finishes, not when the listener is constructed.
        Intrinsics.checkNotNullParameter(hangoutBarInFeedHolder, "$holder");
        hangoutBarInFeedHolder.getBinding().recyclerView.smoothScrollToPosition(0);
    }
}
