/*
 * Dialog click handler that, for any button, dismisses the dialog, calls the container activity's
 * R, and then sets its x field to null.
 */
package app.core.callbacks;

import android.content.DialogInterface;

import com.instabug.bug.view.reporting.ReportingContainerActivity;

public final class ReportingDialogListener implements DialogInterface.OnClickListener {
    public final ReportingContainerActivity activity;

    public ReportingDialogListener(ReportingContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ReportingContainerActivity activity = this.activity;
        dialog.dismiss();
        activity.R();
        // x is cleared after R runs, so R still sees the old value.
        activity.x = null;
    }
}
