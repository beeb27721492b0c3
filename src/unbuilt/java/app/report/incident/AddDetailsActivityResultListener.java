package app.report.incident;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;

import h20.k_2;

import z70.b_2;

/**
 * Handles the image picker result for ReportIncidentAddDetailsFragment. A non-null Uri first
 * updates the on-screen preview, then is sent to the view model as an AddPhotoAction.
 */
public final class AddDetailsActivityResultListener implements ActivityResultCallback {
    public final ReportIncidentAddDetailsFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment = this.fragment;
        Uri uri = (Uri) obj;
        k_2<Object>[] delegatedProperties = ReportIncidentAddDetailsFragment.delegatedProperties;
        b_2.z(reportIncidentAddDetailsFragment, "this$0");
        // A null result leaves both the preview and the view model unchanged.
        if (uri != null) {
            reportIncidentAddDetailsFragment.updateImagePreview(uri);
            reportIncidentAddDetailsFragment.getViewModel().processAction(new AddPhotoAction(uri));
        }
    }

    public AddDetailsActivityResultListener(ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment) {
        this.fragment = reportIncidentAddDetailsFragment;
    }
}
