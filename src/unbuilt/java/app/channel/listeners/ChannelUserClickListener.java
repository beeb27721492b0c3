/*
 * Click listener on a user in a channel that forwards to ChannelFragment.handleUserClick with the
 * fragment, the state and the clicked user. Type 0 passes false and 12 as the last two arguments.
 * Any other type passes whether the user's id is among state.roster's user ids, together with 8.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.replay.ChannelState;

public final class ChannelUserClickListener implements View.OnClickListener {
    public final int type;
    public final ChannelFragment fragment;
    public final ChannelState state;
    public final UserInChannel user;

    public ChannelUserClickListener(final ChannelFragment fragment, final ChannelState state, final UserInChannel user, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.state = state;
        this.user = user;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                ChannelFragment.handleUserClick(this.fragment, this.state, this.user, false, 12);
                return;
            }
            default: {
                ChannelFragment.handleUserClick(this.fragment, this.state, this.user,
                        this.state.roster.getUserIds().contains(this.user.getId()), 8);
                return;
            }
        }
    }
}
