/*
 * Text question page for partial mode. It puts a SurveyActivity host into partial mode and makes
 * the answer field a tap target that opens the full survey instead of accepting typing in place.
 * It also shows the shadow overlay and opens the survey at once when the survey asks for its input
 * to open.
 */
package com.instabug.survey.ui.survey.text.partial;

import android.os.Bundle;
import android.view.View;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.BaseTextAnswerFragment;

public class PartialTextSurveyFragment extends BaseTextAnswerFragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        if (getActivity() != null && getActivity() instanceof SurveyActivity)
            ((SurveyActivity) getActivity()).setPartialMode(true);

        View editTextAnswer = answerEditText;

        if (closeButton == null || editTextAnswer == null) {
            return;
        }

        // A field without focus delivers a tap as a click, which onClick turns into showSurvey.
        editTextAnswer.setFocusable(false);
        closeButton.setOnClickListener(this);
        editTextAnswer.setOnClickListener(this);

        View shadowVeil = shadowView;

        if (shadowVeil != null) {
            shadowVeil.setVisibility(View.VISIBLE);
        }

        if (survey != null && survey.shouldOpenInput()) {
            showSurvey(survey, true);
        }
    }

    @Override
    public final void onClick(View view) {
        if (survey == null) return;

        // Other views, such as the close button, fall back to the parent's click handling.
        if (view.getId() == R.id.instabug_edit_text_answer) {
            showSurvey(survey, true);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
    }
}
