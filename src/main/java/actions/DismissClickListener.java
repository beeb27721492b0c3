package actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import survey.ui.AppRatingListener;

/** The rating dialog's "no" button: closes the dialog and reports no. */
public final class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppRatingListener listener;

    public DismissClickListener(AlertDialog dialog, AppRatingListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onNo();
        }
    }
}
