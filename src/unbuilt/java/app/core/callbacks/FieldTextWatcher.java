/*
 * Text watcher that reacts to edits in one of two forms, chosen by kind. Kind 0 copies the comment
 * typed in x_2's x field into the ReportingView target. Any other kind validates a comment field
 * on the add-comment fragment f_2, showing an error when the comment is blank. It then enables
 * posting through T0, based on whether the email field holds a valid address or whether there is
 * no email field at all. The fragment and target types must match the kind, or the casts throw.
 */
package app.core.callbacks;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.bug.view.reporting.x_2;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.addcomment.f_2;
import com.instabug.library.core.ui.InstabugBaseFragment;

import util.SimpleTextWatcher;

public final class FieldTextWatcher extends SimpleTextWatcher {
    public final int kind;
    public final InstabugBaseFragment fragment;
    public final Object target;

    public FieldTextWatcher(InstabugBaseFragment fragment, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // The comment is forwarded only while getActivity_2() returns non-null and both
                // the target view and the x field exist.
                if (((x_2) this.fragment).getActivity_2() != null) {
                    ReportingView reportingView = (ReportingView) this.target;
                    if (reportingView != null) {
                        EditText editText = ((x_2) this.fragment).x;
                        if (editText != null) {
                            reportingView.setComment(editText.getText().toString());
                        }
                    }
                }
                return;
            default:
                f_2 addCommentFragment = (f_2) this.fragment;
                View view = addCommentFragment.L1;
                TextInputEditText emailEditText = addCommentFragment.K1;
                TextInputLayout commentLayout = addCommentFragment.F1;
                // Nothing is validated until the fragment's L1 view exists.
                if (view != null) {
                    // A comment that is empty or only whitespace counts as blank; for example, "
                    // " trims to "". A null text skips this test and takes the non-blank branch.
                    if ((((TextInputEditText) this.target).getText() != null) && ((TextInputEditText) this.target).getText().toString().trim().isEmpty()) {
                        f_2 errorFragment = (f_2) this.fragment;
                        // p1 receives true together with the empty-comment message here, and false
                        // with the same message in the else branch.
                        errorFragment.p1(true, commentLayout, view, errorFragment.t(R.string.feature_request_str_add_comment_comment_empty));
                        addCommentFragment = (f_2) this.fragment;
                        Boolean postEnabled = Boolean.FALSE;
                        addCommentFragment.T0(postEnabled);
                    } else {
                        f_2 errorFragment = (f_2) this.fragment;
                        errorFragment.p1(false, commentLayout, view, errorFragment.t(R.string.feature_request_str_add_comment_comment_empty));
                        addCommentFragment = (f_2) this.fragment;
                        if (emailEditText != null) {
                            addCommentFragment.D1.A();
                            Editable text = emailEditText.getText();
                            f_2 targetFragment = (f_2) this.fragment;
                            boolean isValidEmail = false;
                            if (text != null && !text.toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
                                isValidEmail = true;
                            }
                            targetFragment.T0(Boolean.valueOf(isValidEmail));
                        } else {
                            // Without an email field, a non-blank comment alone enables posting.
                            Boolean postEnabled = Boolean.TRUE;
                            addCommentFragment.T0(postEnabled);
                        }
                    }
                    // Assigns K1 and F1 the values read at entry, overwriting any change made to
                    // them by the calls above.
                    addCommentFragment.K1 = emailEditText;
                    addCommentFragment.F1 = commentLayout;
                    return;
                }
                return;
        }
    }
}
