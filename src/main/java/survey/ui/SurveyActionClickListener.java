package survey.ui;

import android.view.View;

public final class SurveyActionClickListener implements View.OnClickListener {
    public final AppRatingListener listener;

    public SurveyActionClickListener(AppRatingListener listener) {
        this.listener = listener;
    }

    /**
     * A null listener turns the click into a no-op; otherwise the click counts as a "no" answer.
     */
    @Override public final void onClick(View v) {
        if (listener != null) {
            listener.onNo();
        }
    }
}
