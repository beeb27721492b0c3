/*
 * Scrolls a recycler view smoothly to the row of one recent speaker. The view, the list and the
 * speaker are captured at construction and read only when run() executes, so the list's contents
 * at that moment decide where the scroll lands.
 */
package app.feed.items;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import speakers.RecentSpeaker;

public final class ScrollToUserRunnable implements Runnable {
    public final ClubhouseEpoxyRecyclerView recyclerView;
    public final List users;
    public final RecentSpeaker user;

    @Override
    public final void run() {
        RecyclerView recyclerView = this.recyclerView;
        List users = this.users;
        RecentSpeaker user = this.user;
        // Each captured value is checked before scrolling, and a null one throws instead of
        // scrolling.
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        Intrinsics.checkNotNullParameter(users, "$users");
        Intrinsics.checkNotNullParameter(user, "$user");
        // The target is the list index plus one: a speaker at index 2 scrolls to position 3, and a
        // speaker missing from the list gives indexOf -1, so the scroll goes to position 0.
        recyclerView.smoothScrollToPosition(users.indexOf(user) + 1);
    }

    public ScrollToUserRunnable(ClubhouseEpoxyRecyclerView recyclerView, List users, RecentSpeaker user) {
        this.recyclerView = recyclerView;
        this.users = users;
        this.user = user;
    }
}
