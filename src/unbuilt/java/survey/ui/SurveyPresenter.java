/*
 * Drives a short survey: it holds the Survey, records chosen options on its questions through
 * d(...), and tells the weakly held view which screen comes next. Each view call is skipped when
 * the view is gone. When survey.H1 is set, the constructor prefetches Play in-app review info.
 * submitAnswers launches the review flow only when reviewInfo is non-null. Play errors are logged
 * under the surveys tag and not thrown.
 */
package survey.ui;

import text.ErrorLogging;
import text.StringBuilders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.instabug.survey.models.Survey;
import com.instabug.survey.models.b_2;

import tracking.ViewTracker;

import listeners.ResultCallback;

import presenter.BaseHandler;

import java.lang.ref.WeakReference;
import java.util.List;

import callbacks.ReviewResultCallback;
import flow.ReviewFlowCallback;
import playreview.AppReviewHelper;
import review.ReviewFailureHandler;
import review.ReviewFailureListener;
import settings.SurveySettings;
import tasks.ReviewTask;

public final class SurveyPresenter extends BaseHandler {
    public Survey survey;

    /**
     * While this is null, submitAnswers shows the review prompt without launching the flow.
     */
    public ReviewInfo reviewInfo = null;

    public SurveyPresenter(SurveyListener listener, Survey survey) {
        super(listener);
        this.survey = survey;

        // Without H1, no review info is requested.
        if (!survey.H1) {
            return;
        }

        // The view context is cast to Fragment; the prefetch is skipped when there is no view
        // context or no attached activity.
        if (listener.getViewContext() == null ||
                ((Fragment) listener.getViewContext()).getActivity() == null) {
            return;
        }

        // request the review flow info ahead of time
        FragmentActivity context = ((Fragment) listener.getViewContext()).getActivity();
        // One callback object receives both the success and the failure result of the request.
        ReviewResultCallback reviewResultCallback = new ReviewResultCallback(this, 12);
        // Errors from getting the manager or requesting the flow are logged, so construction still
        // completes.
        try {
            ReviewTask reviewInfoTask = AppReviewHelper.getReviewManager(context).requestReviewFlow();
            reviewInfoTask.addSuccessListener(new ResultCallback(reviewResultCallback, 23));
            reviewInfoTask.addFailureListener(new ReviewFailureHandler(reviewResultCallback));
        } catch (Exception e) {
            ErrorLogging.logWithCause(e, StringBuilders.of("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
        }
    }

    /**
     * Records the first question's second option (options ["A","B"] record "B") and shows the
     * second question; with no questions or fewer than two options, nothing is recorded and the
     * view does not move on.
     */
    public final void answerFirstQuestion() {
        List questionList = survey.y;
        if (questionList != null && !questionList.isEmpty()) {
            b_2 firstQuestion = survey.y.get(0);
            if (firstQuestion != null) {
                if (firstQuestion.x != null && firstQuestion.x.size() >= 2) {
                    firstQuestion.d((String) firstQuestion.x.get(1));

                    SurveyListener viewableListener = (SurveyListener) ((WeakReference) viewRef).get();
                    if (viewableListener != null) {
                        viewableListener.showSecondQuestion(survey);
                    }
                }
            }
        }
    }

    /**
     * Needs two questions that each have at least two options; it records the second question's
     * second option and shows the completed screen, and otherwise returns with no change.
     */
    public final void answerSecondQuestion() {
        List questionList = survey.y;
        if (questionList != null && questionList.size() >= 2) {

            List answers1 = survey.y.get(0).x;
            if (answers1 == null || answers1.size() < 2) {
                return;
            }

            List answers2 = survey.y.get(1).x;
            if (answers2 == null || answers2.size() < 2) {
                return;
            }

            survey.y.get(1).d((String) answers2.get(1));

            SurveyListener viewableListener = (SurveyListener) ((WeakReference) viewRef).
                    get();
            if (viewableListener != null) {

                viewableListener.showCompletedSurvey(survey);
            }
        }
    }


    /**
     * First records the first question's first option when there is one, so ["Yes","No"] records
     * "Yes". It then picks a screen: the question screen when review is unsupported, the review
     * prompt when H1 is set, and otherwise the second question's options.
     */
    public final void submitAnswers() {

        // set first question answer
        String firstQuestionAnswer = null;
        List locale_q1_answers = (survey.y != null && !survey.y.isEmpty()) ? survey.y.get(0).x : null;
        if (locale_q1_answers != null && !locale_q1_answers.isEmpty()) {
            firstQuestionAnswer = (String) locale_q1_answers.get(0);
            survey.y.get(0).d(firstQuestionAnswer);
        }

        if (!SurveySettings.isReviewSupported()) { // submit Q1 answer
            List questionList = survey.y;
            if (questionList == null || questionList.isEmpty()) {
                return;
            }

            b_2 question = survey.y.get(0);
            List answers = question.x;
            if (answers == null || answers.isEmpty()) {
                return;
            }

            survey.y.get(0).d((String) answers.get(0));

            SurveyListener viewableListener = (SurveyListener) ((WeakReference) viewRef).get();
            if (viewableListener != null) {
                viewableListener.showSurveyQuestion(survey);
            }

        } else if (survey.H1) {
            SurveyListener viewableListener = (SurveyListener) ((WeakReference) viewRef).get();
            if (viewableListener != null && survey != null) {
                viewableListener.showReviewPrompt(survey);
            }
            // The view is read again after the prompt, since the weak reference may clear between
            // calls.
            viewableListener = (SurveyListener) ((WeakReference) viewRef).
                    get();
            // The Play flow needs the prefetched review info and an attached activity; if either
            // is missing, only the prompt is shown.
            if (viewableListener == null || reviewInfo == null ||
                    viewableListener.getViewContext() == null ||
                    ((Fragment) viewableListener.getViewContext()).getActivity() == null) {
                return;
            }

            showGooglePlayInAppReview(((Fragment) viewableListener.getViewContext()).getActivity(), reviewInfo);
        } else {
            // Shows the second question's d text and its first two options; with fewer than two
            // questions or options, nothing is shown.
            List<b_2> questionList = survey.y;
            if (questionList != null && questionList.size() >= 2) {
                b_2 question = questionList.get(1);

                SurveyListener viewableListener = (SurveyListener) ((WeakReference) viewRef).get();
                if (viewableListener != null) {
                    if (question != null && question.x != null && question.x.size() >= 2) {

                        viewableListener.showQuestionWithOptions(question.d, (String) question.x.get(0), (String) question.x.get(1));
                    }

                }
            }
        }
    }

    /**
     * Answers the second question with its first option and ends the survey
     */
    public final void answerDefault() {
        // If the first question has options but the second has none, this returns early without
        // calling survey.e() or showing the end screen. With fewer than two questions, or none on
        // the first, the survey still ends.
        List questionList = survey.y;
        // Answer with default answer
        if (questionList != null && questionList.size() >= 2) {
            List answers = survey.y.get(0).x;

            if (answers != null && !answers.isEmpty()) {
                List answers1 = survey.y.get(1).x;
                if (answers1 == null || answers1.size() == 0) {
                    return;
                }

                survey.y.get(1).d((String) answers1.get(0));
            }
        }

        // End survey
        survey.e();
        SurveyListener viewableListener = (SurveyListener) ((WeakReference) viewRef).get();
        if (viewableListener != null) {
            viewableListener.showSurveyEnd(survey);
        }
    }

    /**
     * Launches the Play review flow with the prefetched info; success and failure both reach one
     * ReviewFlowCallback, and any exception while launching is logged rather than thrown.
     */
    private void showGooglePlayInAppReview(FragmentActivity context,
                                           ReviewInfo reviewInfo) {
        ReviewFlowCallback reviewFlowCallback = new ReviewFlowCallback(this);
        try {
            ReviewTask flow = AppReviewHelper.getReviewManager(context).launchReviewFlow(context, reviewInfo);
            flow.addSuccessListener(new ViewTracker(reviewFlowCallback, 27));
            flow.addFailureListener(new ReviewFailureListener(reviewFlowCallback));
        } catch (Exception e) {
            ErrorLogging.logWithCause(e, StringBuilders.of("GooglePlay in-app review request failed due to error: "), "IBG-Surveys");
        }
    }
}
