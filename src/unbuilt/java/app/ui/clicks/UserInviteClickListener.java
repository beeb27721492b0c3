/*
 * Handles a tap on a user in a ChannelInviteBar by passing the user to the bar's user callback or
 * contact callback, depending on the user's runtime type. Nothing happens if invitedUsers already
 * contains the user.
 */
package app.ui.clicks;

import android.view.View;

import com.lanvitia.android.data.models.local.user.ContactUserInList;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.channels.views.ChannelInviteBar;
import com.lanvitia.android.user.model.User;

import callbacks.SingleArgCallback;
import checks.NullChecks;

public final class UserInviteClickListener implements View.OnClickListener {
    public final ChannelInviteBar inviteBar;
    public final User user;

    public UserInviteClickListener(ChannelInviteBar channelInviteBar, User user) {
        this.inviteBar = channelInviteBar;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelInviteBar channelInviteBar = this.inviteBar;
        User user = this.user;
        NullChecks.checkNotNull(channelInviteBar, "this$0");
        NullChecks.checkNotNull(user, "$user");
        // An already invited user, as judged by invitedUsers.contains, triggers no callback at
        // all.
        if (!channelInviteBar.invitedUsers.contains(user)) {
            if (user instanceof UserInList) {
                SingleArgCallback userCallback = channelInviteBar.onUserClick;
                if (userCallback != null) {
                    userCallback.invoke(user);
                    return;
                }
                return;
            }
            // This is reached only for users that are not UserInList; a user of neither type, or a
            // null callback, does nothing.
            if (user instanceof ContactUserInList) {
                SingleArgCallback contactCallback = channelInviteBar.onContactClick;
                if (contactCallback != null) {
                    contactCallback.invoke(user);
                }
            }
        }
    }
}
