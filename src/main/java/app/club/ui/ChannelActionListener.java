/*
 * Dialog button handler that asks the club screen's view model to download the full audio of a
 * replay channel. The fragment and channel are captured at construction and read again on every
 * click. The clicked button index is ignored, so any button attached to this handler sends the
 * same download action.
 */
package app.club.ui;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.ClubFragment;

import app.action3.DownloadReplayFullAudio;
import runtime.Checks;

public final class ChannelActionListener implements DialogInterface.OnClickListener {
    public final ClubFragment fragment;
    public final String channel;

    public ChannelActionListener(ClubFragment clubFragment, String channel) {
        this.fragment = clubFragment;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubFragment clubFragment = this.fragment;
        String channel = this.channel;
        Checks.checkParameter(clubFragment, "this$0");
        Checks.checkParameter(channel, "$channel");
        clubFragment.getViewModel().processAction(new DownloadReplayFullAudio(channel));
    }
}
