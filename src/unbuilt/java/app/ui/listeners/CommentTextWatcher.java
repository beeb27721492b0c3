/*
 * Forwards the comment text to a RecordHandler after every edit. It reads the text from the
 * fragment's field q rather than from the Editable argument.
 */
package app.ui.listeners;

import android.text.Editable;
import android.widget.EditText;

import app.defaults.EmptyTextWatcher;
import com.instabug.bug.view.reporting.x;

final public class CommentTextWatcher extends EmptyTextWatcher {
    public final x fragment;


    public CommentTextWatcher(x fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = fragment.q;

        if (editText == null) {
            return;
        }

        String comment = editText.getText().toString();

        // Returns silently while c is unset; when it is set, c must be a RecordHandler or the cast
        // throws.
        if (fragment.c == null) {
            return;
        }

        ((RecordHandler) fragment.c).onCommentChanged(comment);
    }
}
