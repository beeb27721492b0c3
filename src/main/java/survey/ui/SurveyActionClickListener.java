package survey.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SurveyActionClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final AppRatingListener listener;

    public SurveyActionClickListener(AlertDialog dialog, AppRatingListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * Closes the dialog; a null listener hears nothing, otherwise the click counts as a dismissal.
     */
    @Override public final void onClick(View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
