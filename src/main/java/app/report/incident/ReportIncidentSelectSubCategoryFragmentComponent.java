/*
 * Injection entry point with one method that supplies the members of a
 * ReportIncidentSelectSubCategoryFragment instance.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectSubCategoryFragment;

public interface ReportIncidentSelectSubCategoryFragmentComponent {
    void injectReportIncidentSelectSubCategoryFragment(ReportIncidentSelectSubCategoryFragment reportIncidentSelectSubCategoryFragment);
}
