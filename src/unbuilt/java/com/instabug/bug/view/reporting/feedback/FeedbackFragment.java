/*
 * Supplies the feedback variant of the shared reporting screen. The title and input hint are read
 * as localized strings, and the close and send buttons get their accessibility description
 * resource ids from here. createPresenter binds a new FeedbackPresenter to this fragment.
 */
package com.instabug.bug.view.reporting.feedback;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.BaseReportingFragment;

import reporting.RecordHandler;

public class FeedbackFragment extends BaseReportingFragment {
    /**
     * Holds the fully qualified class name. It is set once in the static block, and nothing in
     * this class reads it.
     */
    public static final String TAG;

    static {
        TAG = FeedbackFragment.class.getCanonicalName();
    }

    @Override
    public final String getTitle() {
        return this.getLocalizedString(R.string.instabug_str_feedback_header);
    }

    @Override
    public final RecordHandler createPresenter() {
        return new feedbackreport.FeedbackPresenter(this);
    }

    @Override
    public final int getCloseContentDescription() {
        return R.string.ibg_core_ic_close_suggest_improvement_content_description;
    }

    @Override
    public final int getSendContentDescription() {
        return R.string.ibg_suggestion_send_content_description;
    }

    @Override
    public final String getHint() {
        return this.getLocalizedString(R.string.IBGSuggestImprovementHint);
    }
}
