/*
 * Star-rating question screen: it loads the question from arguments, shows the question title and
 * any saved answer on the rating bar, and on each rating change stores the whole-star count as the
 * answer. When a presenter is attached, it is treated as the hosting SurveyFragment. The answer is
 * copied to the matching question in that fragment's survey, and submitting is enabled only for
 * ratings of one or more. getTitle reports the bar's current rating as a whole number.
 */
package com.instabug.survey.ui.survey.starrating;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.custom.StarRatingBar;
import com.instabug.survey.ui.survey.PartialSurveyFragment;
import com.instabug.survey.ui.survey.SurveyFragment;

import ratings.RatingListener;

import java.util.ArrayList;

import listeners.SurveyListener;

import strings.IntHashHelper;

public abstract class StarRatingQuestionFragment extends PartialSurveyFragment implements RatingListener {

    public StarRatingBar ratingBar;

    @Override
    public final int getLayoutResId() {
        return R.layout.instabug_star_rating_question;
    }

    @Override
    public final String getTitle() {
        if (ratingBar != null) {
            // The cast truncates the float rating, so 3.5 stars are reported as 3.
            return IntHashHelper.concat(new StringBuilder(), (int) ratingBar.getRating(), "");
        }
        return null;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        questionTextView = view.findViewById(R.id.instabug_text_view_question);
        ratingBar = view.findViewById(R.id.ib_ratingbar);

        if (ratingBar == null) {
            return;
        }

        // The bar reports its changes to onRatingChanged, because this fragment is the
        // RatingListener.
        ratingBar.setOnRatingBarChangeListener(this);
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Question question = this.question;
        TextView questionTextView = this.questionTextView;
        if (questionTextView == null || question == null) {
            return;
        }

        String title = question.title;
        // A question without a title leaves both the title text and the rating bar untouched.
        if (title == null) {
            return;
        }

        questionTextView.setText(question.title);

        String answer = question.answer;

        if (answer == null || answer.isEmpty()) {
            return;
        }

        if (ratingBar != null) {
            // A saved answer such as "4" is parsed back to 4.0 stars; it must be numeric text, or
            // Float.valueOf throws.
            ratingBar.setRating(Float.valueOf(question.answer));
        }
    }

    @Override
    public void onRatingChanged(float stars) {
        if (question == null) {
            return;
        }

        // Ratings below one star clear the answer to null; otherwise the star count, truncated to
        // an int (2.7 gives 2), forms the answer text.
        question.setAnswer(stars >= 1.0F ? IntHashHelper.concat(new StringBuilder(), (int) stars, "") : null);

        SurveyListener presenter = this.presenter;
        if (presenter != null) {
            // Copy the answer into the hosting survey and enable submitting only for a rating of at least one
            Question answered = this.question;
            // The cast requires the presenter to be a SurveyFragment; any other listener type
            // throws ClassCastException.
            SurveyFragment surveyFragment = (SurveyFragment) presenter;
            if (surveyFragment.survey != null) {
                String answer = answered.answer;
                // The null check guards parseInt; a cleared answer from a rating below one
                // disables submit and leaves the survey's copy of the question unchanged.
                if (answer != null && Integer.parseInt(answer) >= 1) {
                    surveyFragment.setSubmitButtonEnabled(true);
                    ArrayList<Question> questions = surveyFragment.survey.questions;
                    if (questions != null) {
                        questions.get(surveyFragment.getQuestionIndex(answered.id)).setAnswer(answered.answer);
                    }
                } else {
                    surveyFragment.setSubmitButtonEnabled(false);
                }
            }
        }
    }
}
