/*
 * Dialog button listener that, on press, sends a RemoveReplay action carrying the stored channel
 * string to the half-profile fragment's view model.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.HalfProfileFragment;

public final class ChannelBlockListener implements DialogInterface.OnClickListener {
    public final HalfProfileFragment fragment;
    public final String channel;

    public ChannelBlockListener(HalfProfileFragment halfProfileFragment, String channel) {
        this.fragment = halfProfileFragment;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The view model is fetched at click time rather than when the listener is built.
        this.fragment.getViewModel().processAction(new RemoveReplay(this.channel));
    }
}
