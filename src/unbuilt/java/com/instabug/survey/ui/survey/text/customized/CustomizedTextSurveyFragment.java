/*
 * Text-question page that, on completion, refreshes the shared survey UI state and hands the
 * survey to a host implementing SurveyCallbacks. On dismissal it asks a SurveyActivity host to
 * close the survey.
 */
package com.instabug.survey.ui.survey.text.customized;

import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.text.TextQuestionFragment;

import flow.SurveyCallbacks;

import state.SurveyUiState;

public class CustomizedTextSurveyFragment extends TextQuestionFragment {
    @Override
    public final void onSurveyCompleted() {
        // With no survey, neither the state refresh nor the finish call happens.
        if (survey == null) return;

        SurveyUiState.refresh();

        if (getActivity() instanceof SurveyCallbacks) {
            ((SurveyCallbacks) getActivity()).finishSurvey(survey);
        }
    }

    @Override
    public final void dismissSurvey(Survey survey) {
        if (getActivity() != null && getActivity() instanceof SurveyActivity) {
            ((SurveyActivity) getActivity()).closeSurvey(survey);
        }
    }
}
