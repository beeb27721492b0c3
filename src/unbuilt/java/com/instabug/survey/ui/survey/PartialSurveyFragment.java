/*
 * Base for partial (non-full-screen) survey fragments. Only dismissible surveys get a visible
 * close button and touch handling on the dialog container. Clicks on the close button dismiss the
 * survey, and clicks on the question text or container expand it through showSurvey. onResume sets
 * the page type for text partials and resets TouchHelper's static touch state. onTouch hides the
 * keyboard, passes each event to TouchHelper, and then passes it to a gesture detector built on
 * first use.
 */
package com.instabug.survey.ui.survey;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.PageType;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.survey.mcq.partial.SingleMcqFragment;
import com.instabug.survey.ui.survey.nps.partial.NpsPartialFragment;
import com.instabug.survey.ui.survey.rateus.RateUsPartialFragment;
import com.instabug.survey.ui.survey.starrating.partial.StarRatingPartialFragment;
import com.instabug.survey.ui.survey.text.partial.PartialTextSurveyFragment;

import handlers.ItemClickHandler;

import contracts.SurveyPresenterView;

import listeners.GestureListenerWrapper;

import touch.TouchHelper;

import userutil.CoreUtils;

public abstract class PartialSurveyFragment extends BaseSurveyFragment
		implements View.OnTouchListener {

	public ImageView closeButton;

	public GestureDetector gestureDetector;

	@Override
	public void initViews(View view, Bundle savedInstanceState) {
		super.initViews(view, savedInstanceState);
		closeButton = (ImageView) findViewById(R.id.survey_partial_close_btn);
		// When the survey is null, the close button keeps its layout visibility and gets no
		// listener.
		if (closeButton != null && survey != null) {
			if (survey.dismissible) {
				closeButton.setVisibility(View.VISIBLE);
				closeButton.setOnClickListener(this);
			} else {
				closeButton.setVisibility(View.GONE);
			}
		}

		if (dialogContainer != null) {
			// Non-dismissible surveys get container clicks but no touch listener.
			if (survey != null && survey.dismissible)
				dialogContainer.setOnTouchListener(this);
			dialogContainer.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		if (survey == null)
			return;

		int id = view.getId();
		if (id == R.id.survey_partial_close_btn) {
			dismissSurvey(survey);
		} else if (id == R.id.instabug_text_view_question) {
			if (getActivity() == null) return;
			PageType type = PageType.PRIMARY;
			// A missing presenter counts as PRIMARY. A tap on the question text does nothing once
			// the page is already SECONDARY.
			if (((SurveyActivity) getActivity()).presenter != null) {
				type = ((SurveyPresenterView) ((SurveyActivity) getActivity()).presenter).currentPageType;
			}
			if (type == PageType.SECONDARY) return;
			showSurvey(survey, false);
		} else if (id == R.id.instabug_survey_dialog_container) {
			showSurvey(survey, false);
		}
	}

	@Override
	public final boolean isPartial() {
		// This returns true only for these four subclasses. Others, such as RateUsPartialFragment,
		// return false, so the base initViews rotates them in right-to-left locales.
		return ((this instanceof PartialTextSurveyFragment) ||
				(this instanceof SingleMcqFragment) ||
				(this instanceof StarRatingPartialFragment) ||
				(this instanceof NpsPartialFragment));
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (survey != null) {
			if (getActivity() != null && getActivity() instanceof SurveyActivity) {

				if (this instanceof PartialTextSurveyFragment) {
					// A text partial in full view switches to PRIMARY with true, and otherwise to
					// PARTIAL with false.
					if (survey.isInFullView()) {
						((SurveyActivity) getActivity()).switchPageType(PageType.PRIMARY, true);
					} else {
						((SurveyActivity) getActivity()).switchPageType(PageType.PARTIAL, false);
					}
				}

				//reset active pointer
				TouchHelper.activePointerId = -1;
				//reset last touch position
				TouchHelper.scrollOffset = -1;
			}
		}
	}

	public void dismissSurvey(Survey survey) {
		if (getActivity() != null) {
			// An app-store-rating survey shown by RateUsPartialFragment finishes on the activity.
			// Other surveys are dismissed by the presenter, and nothing happens if the presenter
			// is null.
			if (survey.isAppStoreRating() && this instanceof RateUsPartialFragment) {
				((SurveyActivity) getActivity()).finishRateUsSurvey(survey);
			} else {
				SurveyPresenterView presenter = (SurveyPresenterView) ((SurveyActivity) getActivity()).presenter;
				if (presenter != null) {
					presenter.dismiss(survey);
				}

			}
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent e) {
		if (getActivity() == null)
			return false;
		CoreUtils.hideKeyboard(getActivity());
		TouchHelper.handleTouch(view, e, isPartial(), false, this);

		// The detector is built once, on the first touch that has a context, and later events
		// reuse it.
		if (gestureDetector == null) {
			if (getContext() != null) {
				gestureDetector = new GestureDetector(getContext(),
						new GestureListenerWrapper(new ItemClickHandler(this, 22)));
			}
		}
		if (gestureDetector != null)
			gestureDetector.onTouchEvent(e);

		// Returning true consumes every event, so the container's own click listener does not get
		// these touches. Taps reach the gesture detector instead.
		return true;
	}
}
