/*
 * Builds the welcome page shown before a survey. setupViews fills the title, subtitle and button
 * with custom texts that fall back to localized strings, onResume sizes the title by screen size
 * and text length, and a take-survey click moves to the survey flow. onCreate reads the survey
 * argument and creates a WelcomePresenter. onViewCreated then uses the presenter's weakly
 * referenced view to show or hide the branding according to white labeling. Subclasses supply the
 * button's theme color.
 */
package com.instabug.survey.ui.survey.welcomepage;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;

import app.defaults.CustomTextUtils;
import defaults.RecordHandler;

import device.DeviceUtils;

import files.FeatureFlags2;

import navigation.Listener;

import app.tasks.DelayedTask;

import welcome.WelcomePresenter;
import welcome.WelcomeView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseWelcomeFragment extends InstabugBaseFragment implements WelcomeView, View.OnClickListener {

    public TextView subtitleText;
    public Button takeSurveyButton;
    public Survey survey;
    public TextView titleText;

    @Override
    public final void showPoweredBy() {
        // Makes the container visible first. The text and logo are filled in and tinted with the
        // survey powered-by color only when both views exist and an activity is attached.
        if (findViewById(R.id.instabug_pbi_container) != null) {
            findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);
        }
        TextView instabugPoweredBy = (TextView) findViewById(R.id.text_view_pb);
        ImageView instabugPoweredByLogo = (ImageView) findViewById(R.id.image_instabug_logo);

        if (instabugPoweredByLogo != null && instabugPoweredBy != null && this.getActivity() != null) {
            instabugPoweredBy.setText(getLocalizedString(R.string.instabug_str_powered_by_instabug));
            FeatureFlags2.ensureInitialized();
            instabugPoweredByLogo.setImageResource(R.drawable.ibg_core_ic_instabug_logo);
            instabugPoweredByLogo.setColorFilter(ContextCompat.getColor(this.getActivity(), R.color.instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
            instabugPoweredBy.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.instabug_survey_pbi_color));
        }
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        takeSurveyButton = (Button) findViewById(R.id.ib_welcome_survey_take_survey);
        titleText = (TextView) findViewById(R.id.ib_welcome_survey_title);
        subtitleText = (TextView) findViewById(R.id.ib_welcome_survey_text);

        // Without a context, no listener, color or text is applied, although the three views have
        // already been looked up.
        if (this.getContext() == null)
            return;

        if (takeSurveyButton != null) {
            takeSurveyButton.setOnClickListener(this);
            takeSurveyButton.setTextColor(ContextCompat.getColor(this.requireContext(), android.R.color.white));
            // The button background uses the subclass's theme color, behind white text.
            RecordHandler.applyBackground(takeSurveyButton, getThemeColor());
        }

        if (titleText != null) {
            // Each text prefers the custom text registered for its placeholder key and falls back
            // to the localized default.
            titleText.setText(CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_TITLE,
                    getLocalizedString(R.string.instabug_survey_welcome_feedback)));
        }

        if (subtitleText != null) {
            subtitleText.setText(CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_SUBTITLE,
                    getLocalizedString(R.string.instabug_survey_welcome_feedback_msg)));
        }

        if (takeSurveyButton != null) {
            takeSurveyButton.setText(CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.SURVEYS_WELCOME_SCREEN_BUTTON,
                    getLocalizedString(R.string.instabug_survey_welcome_button)));
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The sizing rules are checked in order. A large screen gets 18sp, 1.2 spacing and 4
        // lines. More than 150 characters gets 15sp, 1.1 spacing and 5 lines. 101 to 150
        // characters gets 16sp, 1.2 spacing and 4 lines. Shorter titles are sized later through
        // responseToWindow.
        TextView titleText = this.titleText;

        float textSize = 0;

        if (titleText != null) {
            if (DeviceUtils.isLargeScreen(titleText.getContext())) {
                textSize = 18;
            } else if (titleText.getText().toString().length() > 150) {
                textSize = 15;
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                titleText.setLineSpacing(1, 1.1f);
                titleText.setMaxLines(5);
                return;
            } else if (titleText.getText().toString().length() > 100) {
                textSize = 16;
            } else if (titleText.getText().toString().length() < 150) {
                textSize = 16;
                responseToWindow(textSize, titleText);
                return;
            } else {
                textSize = 18;
            }


            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            titleText.setLineSpacing(1, (float) 1.2);
            titleText.setMaxLines(4);
        }

    }

    /**
     * Posting queues the DelayedTask on the view's UI thread to run after pending work. The float
     * size is cast to int, so 16 stays 16.
     */
    private void responseToWindow(float textSize, TextView titleText) {
        titleText.post(new DelayedTask(titleText, (int) textSize));

    }

    /**
     * Provides the background color for the take-survey button.
     */
    public abstract int getThemeColor();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, survey is not assigned here, and the take-survey click then does
        // nothing.
        if (getArguments() != null) {
            survey = (Survey) getArguments().getSerializable("survey");
        }
        presenter = new WelcomePresenter(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The branding choice goes through the presenter's view reference. If the presenter, the
        // reference or the view is missing, the layout's default branding state stays.
        if (presenter != null) {
            Reference viewReference = (WeakReference) ((WelcomePresenter) presenter).viewReference;
            if (viewReference != null) {
                WelcomeView welcomeView = (WelcomeView) viewReference.get();
                if (welcomeView != null) {
                    if (FeatureFlags2.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                        welcomeView.hidePoweredBy();
                    } else {
                        welcomeView.showPoweredBy();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Acts only on the take-survey button, and only with an attached activity and a survey.
        // Subclasses call this method first and then handle their own buttons.
        if (v.getId() == R.id.ib_welcome_survey_take_survey && getActivity() != null) {
            if (survey != null && getActivity().getSupportFragmentManager() != null) {
                Fragment dummyFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);

                // If a fragment occupies the container, a transaction with all four animations set
                // to 0 is built on it and passed through m and h before navigateToSurvey.
                if (dummyFragment != null) {
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    BackStackRecord transitionTransaction = new BackStackRecord(fragmentManager);
                    transitionTransaction.setCustomAnimations(0, 0, 0, 0);
                    transitionTransaction.m(dummyFragment);
                    transitionTransaction.h();
                }

                Listener.navigateToSurvey(getActivity().getSupportFragmentManager(),
                        survey, 0, 0);
            }
        }
    }

    @Override
    public final void hidePoweredBy() {
        // Works through the dialog rather than the fragment's view. With no dialog, the branding
        // stays as it is.
        if (dialog != null) {
            View pbi = dialog.findViewById(R.id.instabug_pbi_container);
            if (pbi != null) {
                pbi.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_survey_fragment_welcome_dialog;
    }
}
