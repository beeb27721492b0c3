/*
 * Opens a user's profile from the in-room search. A click passes the fragment and the chosen user
 * to ChannelActions.showUserProfile with the CHANNEL source location.
 */
package app.ui.search;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.users.search.SearchInRoomFragment;

import app.channels.ChannelActions;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUserClickListener implements View.OnClickListener {
    public final SearchInRoomFragment fragment;
    public final UserInChannel user;

    public SearchUserClickListener(SearchInRoomFragment _this, UserInChannel user) {
        this.fragment = _this;
        this.user = user;
    }

    @Override //  android.view.View.OnClickListener
    public final void onClick(View it) {
        SearchInRoomFragment this$0 = fragment;
        UserInChannel $user = user;
        // Both captured values are checked for null on every click, so a missing one throws before
        // the profile call is made.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($user, "$user");
        // The clicked view is not used; only the captured fragment and user decide what opens.
        ChannelActions.showUserProfile(this$0, $user, SourceLocation.CHANNEL, false, false, null, null, null, 124);
    }
}
