/*
 * Dialog click listener that dismisses the version-update fragment it was built with, whatever the
 * button index.
 */
package app.survey;

import android.content.DialogInterface;

import com.instabug.survey.announcements.ui.fragment.versionupdate.VersionUpdateFragment;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final  VersionUpdateFragment fragment;

    public CancelClickListener(VersionUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.dismiss();
    }
}
