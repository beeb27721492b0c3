/*
 * Handles a tap on an attachment row by preparing the owning screen and then scheduling the actual
 * click work. It casts adapterHolder.actions to x and clears focus and errors on that object's q
 * and x views. It hides the keyboard when an activity is attached, and then posts an
 * AttachmentClickRunnable on V1 after 200 ms.
 */
package attachments;

import android.view.View;

import app.ui.listeners.AttachmentClickRunnable;

import com.instabug.bug.view.reporting.x;
import com.instabug.library.model.Attachment;

import app.session2.StorageUtils;

public final class AttachmentClickListener implements View.OnClickListener {

    public final RecordHandler adapterHolder;

    public final View itemView;

    public final Attachment attachment;

    public AttachmentClickListener(RecordHandler adapterHolder, View itemView, Attachment attachment) {
        this.adapterHolder = adapterHolder;
        this.itemView = itemView;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        AttachmentActions actions = this.adapterHolder.actions;
        View clickedView = itemView;
        Attachment clickedAttachment = this.attachment;
        // Throws ClassCastException when the actions object is not an x instance.
        x reportingFragment = (x) actions;
        View firstField = reportingFragment.q;
        if (firstField != null) {
            firstField.clearFocus();
            reportingFragment.q.setError(null);
        }
        View secondField = reportingFragment.x;
        if (secondField != null) {
            secondField.clearFocus();
            reportingFragment.x.setError(null);
        }
        // getActivity can return null while the object is detached, and in that case the keyboard
        // step is skipped.
        if (reportingFragment.getActivity() != null) {
            StorageUtils.hideKeyboard(reportingFragment.getActivity());
        }
        int id = clickedView.getId();
        // The runnable is built only once; after that, the cached instance is posted as is.
        if (reportingFragment.U1 == null) {
            reportingFragment.U1 = new AttachmentClickRunnable(reportingFragment, id, clickedView, clickedAttachment);
        }
        reportingFragment.V1.postDelayed(reportingFragment.U1, 200L);
    }
}
