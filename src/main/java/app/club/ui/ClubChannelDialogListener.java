/*
 * Dialog button handler that asks the club screen's view model to delete the replay for one
 * channel, which is fixed when the listener is built.
 */
package app.club.ui;

import android.content.DialogInterface;

import app.action3.DeleteReplay;
import com.lanvitia.android.ui.clubs.ClubFragment;

public final class ClubChannelDialogListener implements DialogInterface.OnClickListener {
    public final ClubFragment fragment;
    public final String channel;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String channel = this.channel;
        // The button index is ignored, so any button wired to this listener sends the deletion.
        this.fragment.getViewModel().processAction(new DeleteReplay(channel));
    }

    public ClubChannelDialogListener(ClubFragment fragment, String channel) {
        this.fragment = fragment;
        this.channel = channel;
    }
}
