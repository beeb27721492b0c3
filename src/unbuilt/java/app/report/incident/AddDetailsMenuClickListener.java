/*
 * Menu click listener for the add-details report screen: any item click clears the image preview
 * by passing null to updateImagePreview. The clicked item is not read, and true is always
 * returned, which marks the click as handled.
 */
package app.report.incident;

import android.view.MenuItem;

import androidx.appcompat.widget.o0_2;

import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class AddDetailsMenuClickListener implements o0_2.b_2 {
    public final ReportIncidentAddDetailsFragment fragment;

    @Override // androidx.appcompat.widget.o0_2.b_2
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(reportIncidentAddDetailsFragment, "this$0");
        k_2<Object>[] delegatedProperties = ReportIncidentAddDetailsFragment.delegatedProperties;
        reportIncidentAddDetailsFragment.updateImagePreview(null);
        return true;
    }

    public AddDetailsMenuClickListener(ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment) {
        this.fragment = reportIncidentAddDetailsFragment;
    }
}
