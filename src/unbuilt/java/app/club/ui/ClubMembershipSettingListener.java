/*
 * Dialog button handler that sends an UpdateMembershipSetting action carrying the enabled flag
 * fixed at construction to the club screen's view model, then dismisses the dialog.
 */
package app.club.ui;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.ClubFragment;

public final class ClubMembershipSettingListener implements DialogInterface.OnClickListener {
    public final ClubFragment fragment;
    public final boolean enabled;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ClubFragment fragment = this.fragment;
        boolean enabled = this.enabled;
        fragment.getViewModel().handleAction(new UpdateMembershipSetting(enabled));
        // Runs only after handleAction returns, so if that call throws, the dialog stays open.
        dialog.dismiss();
    }

    public ClubMembershipSettingListener(ClubFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
