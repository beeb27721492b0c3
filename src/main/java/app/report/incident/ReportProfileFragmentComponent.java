/*
 * Injection entry point with one method for a ReportProfileFragment.
 */
package app.report.incident;

import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;

public interface ReportProfileFragmentComponent {
    void injectReportProfileFragment(ReportProfileFragment reportProfileFragment);
}
