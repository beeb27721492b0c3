/*
 * Injection entry point with one method that supplies the members of a
 * ReportIncidentSelectCategoryFragment.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment;

public interface ReportIncidentSelectCategoryFragmentComponent {
    void injectReportIncidentSelectCategoryFragment(ReportIncidentSelectCategoryFragment reportIncidentSelectCategoryFragment);
}
