/*
 * Click handler that opens the profile of the HandraiseUser captured at construction by calling
 * ChannelActions.showProfile from the DalbeToQueueFragment.
 */
package dalbeto;

import android.view.View;

import com.lanvitia.android.data.models.local.user.HandraiseUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;

import kotlin.jvm.internal.Intrinsics;
import navigation.ChannelActions;

public final class HandraiseUserProfileClickListener implements View.OnClickListener {
    public final DalbeToQueueFragment fragment;
    public final HandraiseUser user;

    public HandraiseUserProfileClickListener(DalbeToQueueFragment dalbeToQueueFragment, HandraiseUser handraiseUser) {
        this.fragment = dalbeToQueueFragment;
        this.user = handraiseUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DalbeToQueueFragment dalbeToQueueFragment = this.fragment;
        HandraiseUser handraiseUser = this.user;
        Intrinsics.checkNotNullParameter(dalbeToQueueFragment, "this$0");
        // Both captured references are null-checked first, so a null user fails here before
        // showProfile is reached.
        Intrinsics.checkNotNullParameter(handraiseUser, "$user");
        // The source location is always CHANNEL and every trailing argument is a constant, so each
        // click opens the profile the same way for its user.
        ChannelActions.showProfile(dalbeToQueueFragment, handraiseUser, SourceLocation.CHANNEL, false, false, null, null, null, 124);
    }
}
