/*
 * Shared click listener for two report screens, chosen by the type passed in. Type 0 opens the
 * contact link from the thanks screen, and any other value opens the guidelines link from the
 * profile report screen. In both cases the link is read from a string resource and passed to a
 * chooser opened from that fragment.
 */
package app.report.incident;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment;
import com.lanvitia.android.ui.profile.reports.ReportProfileFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReportOptionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseFragment fragment;

    public ReportOptionClickListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is cast separately in each case, so the type must match the fragment the
        // listener was built with. A thanks fragment paired with type 1 fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                ReportIncidentThanksFragment reportIncidentThanksFragment = (ReportIncidentThanksFragment) this.fragment;
                ReportIncidentThanksFragment.Companion companion = ReportIncidentThanksFragment.Companion;
                Intrinsics.checkNotNullParameter(reportIncidentThanksFragment, "this$0");
                NavigationUtils.intentHelper.openUrlChooserFromFragment(reportIncidentThanksFragment, reportIncidentThanksFragment.getString(R.string.clubhouse_contact));
                return;
            default:
                ReportProfileFragment reportProfileFragment = (ReportProfileFragment) this.fragment;
                KProperty<Object>[] delegatedProperties = ReportProfileFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(reportProfileFragment, "this$0");
                NavigationUtils.intentHelper.openUrlChooserFromFragment(reportProfileFragment, reportProfileFragment.getString(R.string.clubhouse_guidelines));
                return;
        }
    }
}
