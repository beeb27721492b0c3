/*
 * Click handler for activity sub-item avatars, a following button and replay entries. onClick
 * casts the stored pair by kind. It forwards an avatar's action to the sub model's listener, or
 * passes the click to a wrapped listener only while the button is visible, or calls a two-argument
 * callback with the clicked view and the replay.
 */
package app.feed;

import android.view.View;

import activity.state.ActivitySubItemViewState;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.data.models.remote.response.ActivityAvatar;
import com.lanvitia.android.ui.common.FollowingButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class FollowClickListener implements View.OnClickListener {
    /**
     * 0 and 1 have their own branches; all other values take the replay branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;


    public FollowClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ActivitySubItemViewState state = (ActivitySubItemViewState) first;
                ActivityFeedSubBase activityFeedSubBase = (ActivityFeedSubBase) second;
                // The avatar, its action and the model's listener must all be non-null before
                // anything runs.
                ActivityAvatar avatar = state.avatar;
                if (avatar != null) {
                    ActivityAction action = avatar.action;
                    if (action != null) {
                        Function1<? super ActivityAction, Unit> function1 = activityFeedSubBase.clickListener;
                        if (function1 != null) {
                            function1.invoke(action);
                        }
                    }
                }
                return;
            case 1:
                FollowingButton followingButton = (FollowingButton) first;
                // second must be non-null, because it is called without a check whenever the
                // button is visible.
                View.OnClickListener onClick = (View.OnClickListener) second;
                // Only forward the click while the button is shown
                if (followingButton.binding.button.getVisibility() == View.VISIBLE) {
                    onClick.onClick(view);
                }
                return;
            default:
                Function2<View, SimpleReplay, Unit> function2 = (Function2<View, SimpleReplay, Unit>) first;
                SimpleReplay replay = (SimpleReplay) second;
                if (function2 != null) {
                    // The clicked view comes first, then the replay taken from the second slot.
                    function2.invoke(view, replay);
                }
                return;
        }
    }
}
