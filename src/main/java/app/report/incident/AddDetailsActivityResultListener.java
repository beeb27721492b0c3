package app.report.incident;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Handles the image picker result for ReportIncidentAddDetailsFragment. A non-null Uri first
 * updates the on-screen preview, then is sent to the view model as an AddPhoto action.
 */
public final class AddDetailsActivityResultListener implements ActivityResultCallback<Uri> {
    public final ReportIncidentAddDetailsFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Uri obj) {
        ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment = this.fragment;
        Uri uri = obj;
        KProperty<Object>[] delegatedProperties = ReportIncidentAddDetailsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(reportIncidentAddDetailsFragment, "this$0");
        // A null result leaves both the preview and the view model unchanged.
        if (uri != null) {
            reportIncidentAddDetailsFragment.updateImagePreview(uri);
            reportIncidentAddDetailsFragment.getViewModel().processAction(new AddPhoto(uri));
        }
    }

    public AddDetailsActivityResultListener(ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment) {
        this.fragment = reportIncidentAddDetailsFragment;
    }
}
