/*
 * View contract that the survey presenter drives: each method asks the view to show one screen,
 * given the survey or, for the question screens, ready-made texts.
 */
package survey.ui;

import com.instabug.survey.models.Survey;

import mvp.BaseListener;

public interface SurveyListener extends BaseListener {

    void showSurveyEnd(Survey survey);

    void showSecondQuestion(Survey survey);

    void showPreviousScreen(Survey survey);

    void showSurveyQuestion(Survey survey);

    void showReviewPrompt(Survey survey);

    void showCompletedSurvey(Survey survey);

    void showQuestionWithOptions(String title, String firstOptionText, String secondOptionText);

    void showQuestionWithAnswer(String question, String questionAnswer, String nextButtonText, String closeButtonText);
}
