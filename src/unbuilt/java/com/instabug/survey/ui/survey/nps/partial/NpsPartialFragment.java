/*
 * Handles the partial, first-screen form of an NPS survey: a tapped score becomes the answer to
 * the survey's first question, and the full survey is then opened through showSurvey. The survey
 * is read from the "survey" argument in onCreate. setupViews makes the host activity's toolbar
 * visible and shows the shadow view when one exists.
 */
package com.instabug.survey.ui.survey.nps.partial;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.nps.NpsFragment;

public class NpsPartialFragment extends NpsFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onScoreSelected(int score) {
        // Returns without effect when no survey or no questions are loaded, so get(0) below never
        // runs on an empty list.
        if (mSurvey == null || mSurvey.questions == null || mSurvey.questions.size() <= 0) {
            return;
        }

        Question question = mSurvey.questions.get(DEFAULT_INDEX);
        question.setAnswer(String.valueOf(score));

        showSurvey(mSurvey, false);
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        // With no host activity, both the toolbar change and the shadow change are skipped.
        if (getHostActivity() == null) {
            return;
        }

        ((SurveyActivity) getHostActivity()).setToolbarVisible(true);

        if (mShadowView != null) {
            mShadowView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mSurvey = (Survey) getArguments().getSerializable("survey");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
