/*
 * Injection entry point with one method for a ReportIncidentThanksFragment.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment;

public interface ReportIncidentThanksFragmentComponent {
    void injectReportIncidentThanksFragment(ReportIncidentThanksFragment reportIncidentThanksFragment);
}
