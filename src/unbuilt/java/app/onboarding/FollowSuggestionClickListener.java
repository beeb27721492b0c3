/*
 * Click handler that follows the user behind one suggestion. It reads a RecentSpeaker from the
 * captured Async item and dispatches a FollowUserAction with that speaker's userId to the
 * FollowFriendsFragment's view model.
 */
package app.onboarding;

import android.view.View;

import com.lanvitia.android.ui.onboarding.FollowFriendsFragment;

import reflect.KProperty;
import runtime.Intrinsics;
import speakers.RecentSpeaker;
import state.Async;

public final class FollowSuggestionClickListener implements View.OnClickListener {
    public final FollowFriendsFragment fragment;
    public final Async item;

    public FollowSuggestionClickListener(FollowFriendsFragment followFriendsFragment, Async async) {
        this.fragment = followFriendsFragment;
        this.item = async;
    }

    @Override
    public final void onClick(View view) {
        FollowFriendsFragment this$0 = this.fragment;
        Async async = this.item;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(async, "$item");
        KProperty<Object>[] kPropertyArr = FollowFriendsFragment.delegatedProperties;
        // The cast requires item.value to hold a RecentSpeaker. Any other value throws
        // ClassCastException, and a null value fails when userId is read.
        this$0.getViewModel().dispatch(new FollowUserAction(((RecentSpeaker) async.value).userId));
    }
}
