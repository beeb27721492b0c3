/*
 * Dialog button handler that asks the club screen's view model to remove the replay for the
 * channel captured at construction. It follows the same steps as the download handler and differs
 * only in the action it sends. The clicked button index is ignored.
 */
package app.club.ui;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.ClubFragment;

import app.action3.RemoveReplay;
import runtime.Checks;

public final class ChannelDismissListener implements DialogInterface.OnClickListener {
    public final ClubFragment fragment;
    public final String channel;

    public ChannelDismissListener(ClubFragment clubFragment, String channel) {
        this.fragment = clubFragment;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubFragment clubFragment = this.fragment;
        String channel = this.channel;
        Checks.checkParameter(clubFragment, "this$0");
        Checks.checkParameter(channel, "$channel");
        clubFragment.getViewModel().processAction(new RemoveReplay(channel));
    }
}
