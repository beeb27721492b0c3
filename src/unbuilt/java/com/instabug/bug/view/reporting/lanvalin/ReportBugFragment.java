/*
 * Supplies the bug-report variant of the shared reporting screen. Its title and hint come from
 * localized strings, and the close and send buttons get accessibility description ids.
 * createPresenter builds a ReportBugPresenter bound to this fragment.
 */
package com.instabug.bug.view.reporting.lanvalin;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.BaseReportingFragment;

import reporting.RecordHandler;

public class ReportBugFragment extends BaseReportingFragment {
    /**
     * Fixed at 0 by the static block below; this class never reads it.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final String getTitle() {
        return this.getLocalizedString(R.string.IBGPromptOptionsReportBug);
    }

    @Override
    public final RecordHandler createPresenter() {
        return new bugreport.ReportBugPresenter(this);
    }

    @Override
    public final int getCloseContentDescription() {
        return R.string.ibg_core_ic_close_bug_report_content_description;
    }

    @Override
    public final int getSendContentDescription() {
        return R.string.ibg_report_send_content_description;
    }

    @Override
    public final String getHint() {
        return this.getLocalizedString(R.string.IBGReportBugHint);
    }
}
