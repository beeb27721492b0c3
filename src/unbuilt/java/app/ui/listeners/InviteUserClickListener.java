/*
 * Click handler for an invite bar entry that reports its bound user to the bar's callback for that
 * user's kind, but only while the user is not already in the bar's selection.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.user.ContactUserInList;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.channels.views.ChannelInviteBar;
import com.lanvitia.android.user.model.User;

public final class InviteUserClickListener implements View.OnClickListener {

    public final ChannelInviteBar inviteBar;

    public final User user;

    public InviteUserClickListener(ChannelInviteBar channelInviteBar, User user) {
        this.inviteBar = channelInviteBar;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        ChannelInviteBar channelInviteBar = this.inviteBar;
        User user = this.user;
        // A click on a user already in selectedUsers is ignored.
        if (!channelInviteBar.selectedUsers.contains(user)) {
            // Users of any other type are ignored, and an unset callback also leaves the click
            // with no effect.
            if (user instanceof UserInList) {
                q30.l_2 function1 = channelInviteBar.onUserClick;
                if (function1 != null) {
                    function1.invoke(user);
                }
            } else if (user instanceof ContactUserInList) {
                q30.l_2 function12 = channelInviteBar.onContactClick;
                if (function12 != null) {
                    function12.invoke(user);
                }
            }
        }
    }
}
