/*
 * Injection entry point with one method that supplies the members of a
 * ReportIncidentAddDetailsFragment.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;

public interface ReportIncidentAddDetailsFragmentComponent {
    void injectReportIncidentAddDetailsFragment(ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment);
}
