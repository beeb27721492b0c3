/*
 * Injection entry point with one method that supplies the members of a
 * ReportIncidentSelectCategoryContainerFragment instance.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerFragment;

public interface ReportIncidentSelectCategoryContainerFragmentComponent {
    void injectReportIncidentSelectCategoryContainerFragment(ReportIncidentSelectCategoryContainerFragment reportIncidentSelectCategoryContainerFragment);
}
