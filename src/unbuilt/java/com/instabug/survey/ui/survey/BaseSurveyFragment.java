/*
 * Base fragment for survey question screens. onCreate takes the survey from a hosting
 * SurveyActivity, and initViews looks up the shared views and mirrors full-screen layouts for
 * right-to-left locales. showSurvey sets the activity's page type from the survey and its question
 * types, then puts a ProgressSurveyFragment into the fragment container, but only while the
 * activity is resumed. onShowSurvey and onSurveyCompleted route either to showSurvey or to the
 * host's finish callbacks. Subclasses supply isPartial and getTitle.
 */
package com.instabug.survey.ui.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.defaults.DeviceUtils;
import app.defaults.LocaleUtils;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.PageType;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.rateus.RateUsPartialFragment;

import contracts.SurveyCallbacks;

import listeners.SurveyListener;

import presenters.QuestionPresenter;

import touch.TouchHelper;

public abstract class BaseSurveyFragment extends InstabugBaseFragment
		implements View.OnClickListener, SurveyListener {

	/**
	 * Holds the current Survey object.
	 */
	public Survey survey;

	/**
	 * Holds the current presenter.
	 */
	public QuestionPresenter presenter;

	public View shadowView;
	public RelativeLayout dialogContainer;
	public Question question;
	public TextView questionTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (getActivity() == null) {
			return;
		}
		// The survey is copied before the base onCreate runs. A host other than SurveyActivity
		// leaves it null, and the methods below test for that.
		if (getActivity() instanceof SurveyActivity) {
			survey = ((SurveyActivity) getActivity()).survey;
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		// avoid NPE when getActivity() returns null
		if (getActivity() == null)
			return;

		if (getActivity() instanceof SurveyActivity) {
			((SurveyActivity) getActivity()).setTaskbarVisibility(false);
		}

		if (getContext() == null)
			return;

		shadowView = findViewById(R.id.survey_shadow);
		questionTextView = (TextView) view

				.findViewById(R.id.instabug_text_view_question);

		dialogContainer = (RelativeLayout) findViewById(R.id.instabug_survey_dialog_container);

		// Non-partial layouts are turned 180 degrees as a whole in right-to-left locales. Partial
		// fragments keep their orientation.
		if (getContext() != null && !isPartial()
				&& LocaleUtils.isRtl(getContext()))
			view.setRotation(180.0F);
	}

	/**
	 * The page type is chosen first and the progress fragment is placed second. Both steps need a
	 * SurveyActivity host.
	 */
	public final void showSurvey(Survey survey, boolean shouldRequestFocus) {
		PageType pageType = PageType.PRIMARY;
		if ((getActivity() != null) && (getActivity() instanceof SurveyActivity)) {
			// A null or empty question list skips the page switch, but the progress fragment is
			// still shown.
			if (survey != null && survey.questions != null && survey.questions.size() > 0) {
				// Survey type 2, or a first question of type 3, stays on PRIMARY.
				if (survey.type == 2 || survey.questions.get(0).type == 3) {
					((SurveyActivity) getActivity()).switchPageType(pageType, true);
				} else if (survey.questions.get(0).type == 2) {
					((SurveyActivity) getActivity()).switchPageType(pageType, true);
					// With a first question of type 2, the page moves on to SECONDARY only if some
					// question has another type. For example, types [2, 2] stay PRIMARY, while [2,
					// 1] switch to PRIMARY and then SECONDARY.
					boolean hasOnlyMcq = true;
					for (Question question : survey.questions) {
						if (question.type != 2) {
							hasOnlyMcq = false;
						}
					}

					//mcq only stays on primary, mcq + non mcq transitions to secondary
					if (!hasOnlyMcq)
						((SurveyActivity) getActivity()).switchPageType(PageType.SECONDARY, true);
				} else {
					((SurveyActivity) getActivity()).switchPageType(PageType.SECONDARY, true);
				}

			}

			// If the activity is not resumed, the call only changes the page type and shows no
			// fragment.
			if (getActivity() != null && getActivity().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				// All four transition animations are set to zero so the swap is instant.
				BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
				// Disabling animation
				fragmentTransaction.setCustomAnimations(0, 0, 0, 0);
                
                int containerId= R.id.instabug_fragment_container;
                Bundle args = new Bundle();
                // The new fragment receives the survey and the keyboard-focus flag under these two
                // keys.
                args.putSerializable("survey", survey);
                args.putBoolean("should_show_keyboard", shouldRequestFocus);
                Fragment progressSurveyFragment= new ProgressSurveyFragment();
                progressSurveyFragment.setArguments(args);
				fragmentTransaction.n(containerId, progressSurveyFragment, null);
				fragmentTransaction.h();
			}
		}
	}

	/**
	 * Show the actual survey page
	 */
	@Override
	public final void onShowSurvey() {
		if (survey == null)
			return;
		showSurvey(survey, false);
	}

	@Override
	public void onSurveyCompleted() {
		if (survey == null)
			return;

		// An app-store-rating survey shown by RateUsPartialFragment finishes through
		// finishRateUsSurvey, and every other case goes through finishSurvey. If the host does not
		// implement SurveyCallbacks, nothing happens.
		if (survey.isAppStoreRating() && this instanceof RateUsPartialFragment) {
			if (getActivity() instanceof SurveyCallbacks) {
				((SurveyCallbacks) getActivity()).finishRateUsSurvey(survey);
			}
		} else {
			if (getActivity() instanceof SurveyCallbacks)
				((SurveyCallbacks) getActivity()).finishSurvey(survey);
		}
	}

	public abstract boolean isPartial();

	/**
	 * @see TextView#setMaxLines(int)
	 */
	public final void limitQuestionLines() {
		if (getActivity() == null)
			return;
		if ((questionTextView != null
				&& DeviceUtils.isSmallScreen(getActivity()))) {
			// Small screens get at most three lines. This does nothing until initViews has found
			// questionTextView.
			questionTextView.setMaxLines(3);
		}
	}

	@Override
	public void onDestroy() {
		// The static reference shared through TouchHelper is cleared whenever any survey fragment
		// is destroyed.
		if (TouchHelper.viewReference != null) {
			TouchHelper.viewReference.clear();
		}
		super.onDestroy();
	}

	public abstract String getTitle();
}
