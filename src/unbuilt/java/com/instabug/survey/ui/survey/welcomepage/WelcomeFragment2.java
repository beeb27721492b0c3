/*
 * Welcome page variant that adds a close button and sends touches on the main container to
 * TouchHelper. Both the close button and the overridden startSurvey end by calling finishSurvey on
 * the SurveyActivity host.
 */
package com.instabug.survey.ui.survey.welcomepage;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.instabug.survey.R;
import com.instabug.survey.ui.SurveyActivity;

import files.FeatureFlags2;

import gestures.TouchHelper;

import listeners.SurveyListener;

public class WelcomeFragment2 extends BaseWelcomeFragment implements View.OnTouchListener, SurveyListener {

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);

        ImageView dismissBtn = (ImageView) findViewById(R.id.survey_partial_close_btn);
        LinearLayout mainContainer = (LinearLayout) findViewById(R.id.instabug_dialog_survey_container);

        if (mainContainer != null) {
            mainContainer.setOnTouchListener(this);
        }
        if (dismissBtn != null) {
            dismissBtn.setOnClickListener(this);
        }
    }

    @Override
    public final int getThemeColor() {
        // The primary color from FeatureFlags2 themes the take-survey button.
        return FeatureFlags2.getPrimaryColor();
    }

    @Override
    public final void onClick(View view) {
        // The parent's handling runs first, so a take-survey click still navigates. A close-button
        // click then finishes the survey.
        super.onClick(view);

        if (view.getId() == R.id.survey_partial_close_btn) {
            startSurvey();
        }
    }

    @Override
    public final void startSurvey() {
        if (getActivity() == null || survey == null) return;

        // The cast assumes the host activity is a SurveyActivity.
        SurveyActivity activity = ((SurveyActivity) getActivity());

        activity.finishSurvey(survey);
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TouchHelper.handleTouch(view, motionEvent, true, true, this);
        // Returning true consumes every touch on the container after TouchHelper has handled it.
        return true;
    }
}
