/*
 * Text watcher that forwards the description's final text to the reporting presenter (the
 * fragment's c field) after each edit.
 */
package app.core.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.instabug.bug.view.reporting.x_2;

public final class DescriptionTextWatcher implements TextWatcher {
    public final x_2 fragment;

    public DescriptionTextWatcher(x_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The earlier two callbacks do nothing, so the presenter sees only the settled text; edits
        // are dropped while the presenter is null.
        if (this.fragment.c != null) {
            if (s != null) {
                ((ReportingView) fragment.c).onDescriptionChanged(s.toString());
            }
        }
    }
}
