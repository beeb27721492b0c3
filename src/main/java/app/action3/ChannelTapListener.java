/*
 * Dialog button listener shared by the full and half profile screens: on press it sends a
 * DownloadReplayFullAudio action for the stored channel to the view model of the fragment type
 * that the kind value selects.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;

public final class ChannelTapListener implements DialogInterface.OnClickListener {
    // 0: the fragment is a HalfProfileFragment; otherwise a ProfileFragment.
    public final int kind;
    public final BaseFragment fragment;
    public final String channel;

    public final void handleProfile(DialogInterface dialogInterface, int which) {
        // Precondition: the fragment must be a ProfileFragment whenever kind is not 0, or this
        // cast throws ClassCastException.
        ProfileFragment profileFragment = (ProfileFragment) this.fragment;
        profileFragment.getViewModel().processAction(new DownloadReplayFullAudio(this.channel));
    }

    public final void handleHalfProfile(DialogInterface dialogInterface, int which) {
        // Reached only for kind 0; a fragment of any other type makes this cast throw
        // ClassCastException.
        HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
        halfProfileFragment.getViewModel().processAction(new DownloadReplayFullAudio(this.channel));
    }

    public ChannelTapListener(BaseFragment baseFragment, String channel, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.channel = channel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Example: kind 0 with a HalfProfileFragment goes to handleHalfProfile; kind 2 goes to
        // handleProfile.
        switch (this.kind) {
            case 0:
                this.handleHalfProfile(dialogInterface, which);
                return;
            default:
                this.handleProfile(dialogInterface, which);
                return;
        }
    }
}
