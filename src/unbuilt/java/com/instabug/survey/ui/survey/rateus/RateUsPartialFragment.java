/*
 * Partial variant of the rate-us screen that hides the close button. For a non-cancellable survey
 * it routes touches on the dialog container through onTouch, which passes them to the parent's
 * handling only when the feature check is enabled and the survey supports partial display.
 */
package com.instabug.survey.ui.survey.rateus;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import features.FeatureChecker;

public class RateUsPartialFragment extends RateUsFragment {

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        if (closeButton == null) {
            return;
        }

        // Clearing the listener as well as hiding the button keeps the close action from firing.
        closeButton.setOnClickListener(null);
        closeButton.setVisibility(View.GONE);

        if (dialogContainer != null && mSurvey != null) {
            if (!mSurvey.isCancellable) {
                dialogContainer.setOnTouchListener(this);
                dialogContainer.setOnClickListener(null);
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the touch with no further handling.
        if (mSurvey == null) {
            return true;
        }

        if (FeatureChecker.isEnabled() && mSurvey.isPartialSupported()) {
            return super.onTouch(view, motionEvent);
        } else {
            return true;
        }
    }

}
