/*
 * Text watcher that, after every edit, reads the whole text of x_2's email field q and passes it
 * to the fragment's contract c through setEmail. If either the field or the contract is null,
 * nothing happens.
 */
package app.core.callbacks;

import android.text.Editable;
import android.widget.EditText;

import com.instabug.bug.view.reporting.x_2;

import mvp.BaseContract;
import util.SimpleTextWatcher;

public final class ReportTextWatcher extends SimpleTextWatcher {
    public final x_2 reportFragment;

    public ReportTextWatcher(x_2 reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.reportFragment.q;
        if (editText != null) {
            String email = editText.getText().toString();
            BaseContract contract = this.reportFragment.c;
            // The contract must be a ReportingView, or the cast on the next line throws
            // ClassCastException.
            if (contract != null) {
                ((ReportingView) contract).setEmail(email);
            }
        }
    }
}
