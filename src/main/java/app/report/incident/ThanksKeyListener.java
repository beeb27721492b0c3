/*
 * View key listener for the report thanks screen that ends the report flow when the back key is
 * released. It returns true after calling closeReportFlow on the fragment, so the back event does
 * not go on to default handling.
 */
package app.report.incident;

import android.view.KeyEvent;
import android.view.View;

import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThanksKeyListener implements View.OnKeyListener {
    public final ReportIncidentThanksFragment fragment;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        ReportIncidentThanksFragment reportIncidentThanksFragment = this.fragment;
        ReportIncidentThanksFragment.Companion companion = ReportIncidentThanksFragment.Companion;
        Intrinsics.checkNotNullParameter(reportIncidentThanksFragment, "this$0");
        // Acts only on the back key with ACTION_UP. The press and all other keys
        // return false and pass through.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        reportIncidentThanksFragment.closeReportFlow();
        return true;
    }

    /**
     * The fragment is stored as given. onKey checks it for null on every call.
     */
    public ThanksKeyListener(ReportIncidentThanksFragment reportIncidentThanksFragment) {
        this.fragment = reportIncidentThanksFragment;
    }
}
