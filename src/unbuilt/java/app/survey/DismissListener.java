/*
 * Dialog click listener that dismisses the given version-update fragment whatever button triggered
 * it, as CancelClickListener does.
 */
package app.survey;

import android.content.DialogInterface;

import com.instabug.survey.announcements.ui.fragment.versionupdate.VersionUpdateFragment;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final VersionUpdateFragment fragment;

    public DismissListener(VersionUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.dismiss();
    }
}
