/*
 * Checks the fields each time the watched text changes. A blank watched field leads to o1(true,
 * ...) with the empty-comment message and FALSE for Z0. Otherwise o1 gets false and Z0 learns
 * whether L1 holds a well-formed email. Nothing happens while the fragment's M1 view is null.
 */
package app.featurerequest;

import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import app.defaults.EmptyTextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.addcomment.f_2;

public final class EmailTextWatcher extends EmptyTextWatcher {

    public final TextInputEditText watchedEditText;
    public final f_2 fragment;

    public EmailTextWatcher(f_2 addCommentFragment, TextInputEditText textInputEditText) {
        this.fragment = addCommentFragment;
        this.watchedEditText = textInputEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        f_2 addCommentFragment = this.fragment;
        View view = addCommentFragment.M1;
        TextInputEditText textInputEditText = addCommentFragment.L1;
        TextInputLayout textInputLayout2 = addCommentFragment.G1;
        if (view == null) {
            return;
        }
        // Whitespace counts as blank, so "  " takes this branch, while a null text falls through
        // to the else branch.
        if (this.watchedEditText.getText() != null && this.watchedEditText.getText().toString().trim().isEmpty()) {
            f_2 addCommentFragment2 = this.fragment;
            addCommentFragment2.o1(true, textInputLayout2, view, addCommentFragment2.v(R.string.feature_request_str_add_comment_comment_empty));
            this.fragment.Z0(Boolean.FALSE);
        } else {
            f_2 addCommentFragment3 = this.fragment;
            addCommentFragment3.o1(false, textInputLayout2, view, addCommentFragment3.v(R.string.feature_request_str_add_comment_comment_empty));
            f_2 addCommentFragment4 = this.fragment;
            if (textInputEditText != null) {
                addCommentFragment4.E1.prepareStore();
                Editable text = textInputEditText.getText();
                this.fragment.Z0(Boolean.valueOf(!(text == null || text.toString().trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches())));
            } else {
                // Without an email field only the watched text matters, so a non-blank watched
                // field is enough for TRUE.
                addCommentFragment4.Z0(Boolean.TRUE);
            }
        }
        f_2 addCommentFragment5 = this.fragment;
        // Writes back the L1 and G1 references read at entry, overwriting any change the calls
        // above made to these fields.
        addCommentFragment5.L1 = textInputEditText;
        addCommentFragment5.G1 = textInputLayout2;
    }
}
