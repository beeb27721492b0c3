/*
 * Pushes the report field's full current text to the presenter after each edit. It does nothing
 * while the fragment has no activity, the presenter is null or field x is null.
 */
package app.ui.listeners;

import android.text.Editable;
import android.widget.EditText;

import app.defaults.EmptyTextWatcher;
import com.instabug.bug.view.reporting.x;

final public class ReportFieldTextWatcher extends EmptyTextWatcher {
    public final x fragment;
    public final RecordHandler presenter;

    public ReportFieldTextWatcher(x fragment, RecordHandler presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (fragment.getActivity_2() == null) {
            return;
        }

        if (presenter == null) {
            return;
        }
        EditText editText = fragment.x;

        if (editText == null) {
            return;
        }

        // Reads from fragment.x, not from the Editable, so the whole field text is sent.
        presenter.onReportFieldChanged(editText.getText().toString());
    }
}
