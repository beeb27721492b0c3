/*
 * Sets the add-attachment view to GONE when the fragment's e1 finds it by id, then passes
 * STATE_EXPANDED to N1.J; N1.J is called even when the view is absent.
 */
package app.core.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;

public final class ShowAttachmentsProgressRunnable implements Runnable {
    public final x_2 fragment;

    public ShowAttachmentsProgressRunnable(x_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View addAttachmentsButton_view = fragment.e1(R.id.instabug_add_attachment);
        // e1 is looked up twice; the null check uses the second lookup, but the first result is
        // the one hidden.
        if ((fragment.e1(R.id.instabug_add_attachment) != null))
            addAttachmentsButton_view.setVisibility(View.GONE);
        fragment.N1.J(BottomSheetBehavior.STATE_EXPANDED);
    }
}
