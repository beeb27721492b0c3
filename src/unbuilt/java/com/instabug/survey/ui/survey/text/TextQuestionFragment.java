/*
 * Free-text question screen: it reads the question from arguments, sizes the answer field, and
 * shows the title, a localized hint and any saved answer. Once the view is created, it posts a
 * task on the field with a 200 ms delay. As the text changes, afterTextChanged stores it as the
 * answer. When a presenter is attached, the answer is also copied into the hosting
 * SurveyFragment's survey, and submitting is enabled only for non-blank text unless the survey
 * keeps submit always enabled. onDestroyView detaches the text watcher and the pending task.
 */
package com.instabug.survey.ui.survey.text;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.survey.PartialSurveyFragment;
import com.instabug.survey.ui.survey.SurveyFragment;

import java.util.ArrayList;

import tasks.TaskCallbackRunnable;

import listeners.SurveyListener;

public abstract class TextQuestionFragment extends PartialSurveyFragment implements TextWatcher {

    public EditText answerEditText;
    /**
     * Task posted on the answer field in onViewCreated; the reference is kept so onDestroyView can
     * remove it if it has not run yet.
     */
    public TaskCallbackRunnable focusRunnable;

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_dialog_text_survey;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        answerEditText = view.findViewById(R.id.instabug_edit_text_answer);

        if (answerEditText == null) {
            return;
        }

        ViewGroup.LayoutParams answerParams = answerEditText.getLayoutParams();
        // The height comes from a dimension resource, in pixels for the current density; the
        // bottom-margin cast requires a RelativeLayout parent and sets 10 pixels.
        answerParams.height = getResources().getDimensionPixelSize(R.dimen.question_answer_text_height);
        ((RelativeLayout.LayoutParams) answerParams).bottomMargin = 10;

        setupEditText();
    }

    @Override
    public final String getTitle() {
        // Whitespace-only text counts as no answer and yields null, but a non-blank answer is
        // returned untrimmed, so "  hi " stays "  hi ".
        if (answerEditText != null && !answerEditText.getText().toString().trim().equals("")) {
            return answerEditText.getText().toString();
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable("question");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle arguments) {
        super.onViewCreated(view, arguments);

        view.setFocusableInTouchMode(true);

        Question question = this.question;
        if (question == null) {
            return;
        }

        EditText answerEditText = this.answerEditText;
        TextView questionTextView = this.questionTextView;
        if (questionTextView == null || answerEditText == null) {
            return;
        }

        String title = question.title;

        if (title == null) {
            title = null;
        }

        if (title != null) {
            questionTextView.setText(title);
        }

        answerEditText.setHint(getLocalizedString(R.string.instabug_str_hint_enter_your_answer));
        // Posting through the field runs the task on the UI thread after 200 ms; the stored
        // reference lets onDestroyView cancel it.
        focusRunnable = new TaskCallbackRunnable(TextQuestionFragment.this, answerEditText, 7);
        answerEditText.postDelayed(focusRunnable, 200);

        String answer = question.answer;

        // Only a non-empty saved answer is written into the field, so otherwise the hint stays
        // visible.
        if (answer != null && !answer.isEmpty()) {
            if (this.answerEditText != null) {
                this.answerEditText.setText(question.answer);
            }
        }
    }

    /**
     * Only the final text matters, so the before-change and during-change callbacks are left
     * empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        Question question = this.question;
        if (question == null) {
            return;
        }

        // Every edit, including clearing the field, overwrites the answer with the raw text; the
        // blank check applies only to enabling submit.
        question.setAnswer(s.toString());

        SurveyListener presenter = this.presenter;
        if (presenter != null) {
            // Copy the answer into the hosting survey and enable submitting only for a non-blank answer
            Question answered = this.question;
            // The cast requires the presenter to be a SurveyFragment; any other listener type
            // throws ClassCastException.
            SurveyFragment surveyFragment = (SurveyFragment) presenter;
            Survey survey = surveyFragment.survey;
            if (survey != null) {
                ArrayList<Question> questions = survey.questions;
                if (questions != null) {
                    questions.get(surveyFragment.getQuestionIndex(answered.id)).setAnswer(answered.answer);
                    String answer = answered.answer;
                    // Blank means null or whitespace only, so "   " keeps submit disabled.
                    boolean isEmpty = answer == null || answer.trim().isEmpty();
                    if (!surveyFragment.survey.isSubmitAlwaysEnabled()) {
                        surveyFragment.setSubmitButtonEnabled(!isEmpty);
                    }
                }
            }
        }
    }

    /**
     * Focuses the answer field and asks the input method to show the soft keyboard; SHOW_IMPLICIT
     * marks the request as not explicitly made by the user, so the system may decline it.
     */
    public final void showKeyboard() {
        if (getHostActivity() == null || answerEditText == null) {
            return;
        }

        answerEditText.requestFocus();

        InputMethodManager imm =
                (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(answerEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public final void onDestroy() {
        // Dropping the presenter before the parent's teardown means later text callbacks skip the
        // survey update and submit toggling.
        presenter = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        if (answerEditText == null) {
            return;
        }

        // Removing the watcher stops later edits from changing the question's answer.
        answerEditText.removeTextChangedListener(this);

        if (focusRunnable == null) {
            return;
        }

        // Removes the delayed task from the queue if it has not run yet, so it never acts on a
        // view that is gone.
        answerEditText.removeCallbacks(focusRunnable);
        focusRunnable = null;
        answerEditText = null;
    }
}
