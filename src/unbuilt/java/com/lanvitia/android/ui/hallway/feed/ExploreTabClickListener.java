/*
 * Click handler that builds a pending intent for the main screen's explore tab from the fragment's
 * context and sends it at once. Any throwable from building or sending it is rethrown as is
 * through sneakyThrow. That lets checked exceptions leave onClick without a throws clause or a
 * wrapper.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.content.Context;
import android.view.View;

import com.lanvitia.android.ui.main.model.MainTab;

import maintab.MainTabIntents;

public final class ExploreTabClickListener implements View.OnClickListener {
    public final com.lanvitia.android.ui.hallway.feed.FeedListFragment fragment;

    public ExploreTabClickListener(com.lanvitia.android.ui.hallway.feed.FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            FeedListFragment feedListFragment = this.fragment;
            // requireContext() throws if the fragment is not attached, and that exception also
            // goes through the catch and is rethrown unchanged.
            Context requireContext = feedListFragment.requireContext();
            MainTabIntents.createPendingIntent(requireContext, MainTab.EXPLORE, null, 12).send();
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword here only gives the compiler a
            // terminating statement.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from send() unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown whatever its
        // actual type.
        throw (T) thrown;
    }
}
