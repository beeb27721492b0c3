/*
 * Partial, first-screen form of a star-rating survey: a chosen rating is drawn on the bar and
 * stored as the whole-star answer to the survey's first question, and the full survey is then
 * opened through showSurvey. The survey comes from the "survey" argument. setupViews shows the
 * host toolbar and the shadow view, and on tablets it adds vertical margins around the rating bar.
 */
package com.instabug.survey.ui.survey.starrating.partial;

import android.os.Bundle;
import android.view.View;

import app.defaults.DeviceUtils;

import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.starrating.StarRatingFragment;

public class StarRatingPartialFragment extends StarRatingFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onRatingChanged(float stars) {
        // Any missing piece, including an empty question list, makes the rating be ignored, so
        // get(0) below stays in range.
        if (ratingBar == null || mSurvey == null || mSurvey.questions == null
                || mSurvey.questions.size() == 0) {
            return;
        }
        ratingBar.setRating(stars);

        Question question = mSurvey.questions.get(DEFAULT_INDEX);
        // The cast truncates, so 4.5 stars are stored as "4".
        question.setAnswer(String.valueOf((int) stars));

        showSurvey(mSurvey, false);
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        if (getHostActivity() == null) {
            return;
        }
        ((SurveyActivity) getHostActivity()).setToolbarVisible(true);

        // Without a close button, the shadow view and the tablet margins are both skipped.
        if (closeButton == null) {
            return;
        }

        if (mShadowView != null) {
            mShadowView.setVisibility(View.VISIBLE);

            if (DeviceUtils.isTablet(getHostActivity())) {
                if (ratingBar == null) {
                    return;
                }
                // The cast requires the bar to sit in a RelativeLayout; the margins are 8 pixels
                // at the top and bottom, with none at the sides.
                android.widget.RelativeLayout.LayoutParams layoutParams =
                        (android.widget.RelativeLayout.LayoutParams) ratingBar.getLayoutParams();

                layoutParams.setMargins(0, 8, 0, 8);
                ratingBar.setLayoutParams(layoutParams);
                ratingBar.requestLayout();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mSurvey = (Survey) getArguments().getSerializable("survey");
        }
    }
}
