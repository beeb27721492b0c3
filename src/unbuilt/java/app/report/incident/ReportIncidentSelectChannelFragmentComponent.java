/*
 * Injection entry point with one method that supplies the members of a
 * ReportIncidentSelectChannelFragment.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelFragment;

public interface ReportIncidentSelectChannelFragmentComponent {
    void injectReportIncidentSelectChannelFragment(ReportIncidentSelectChannelFragment reportIncidentSelectChannelFragment);
}
