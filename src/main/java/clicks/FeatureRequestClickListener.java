package clicks;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import survey.ui.AppRatingListener;

/** The rating dialog's "yes" button: closes the dialog and reports yes. */
public final class FeatureRequestClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppRatingListener listener;

    public FeatureRequestClickListener(AlertDialog dialog, AppRatingListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onYes();
        }
    }
}
