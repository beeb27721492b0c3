/*
 * Reacts to each edit of the comment field. It prepares the store, passes a Boolean to the
 * fragment's Z0 when the text differs from the saved draft or default text, and toggles the
 * fragment's Q1 view by whether any text is present.
 */
package app.featurerequest;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.l_2;

import app.defaults.EmptyTextWatcher;

import com.instabug.featuresrequest.ui.addcomment.f_2;

import prefs.TopicClickListener;

public final class CommentTextWatcher extends EmptyTextWatcher {

    public final f_2 fragment;

    public CommentTextWatcher(f_2 addCommentFragment) {
        this.fragment = addCommentFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        f_2 addCommentFragment = this.fragment;
        AddCommentPresenter presenter = addCommentFragment.E1;
        // With no presenter yet, the watcher does nothing at all, and Q1's visibility is not
        // touched either.
        if (presenter == null) {
            return;
        }
        l_2 editText = addCommentFragment.J1;
        presenter.prepareStore();
        String obj = editable.toString();
        AddCommentPresenter presenter2 = this.fragment.E1;
        // Re-evaluate the post button only when the text differs from the stored value
        if (!obj.equals(presenter2.draftText != null ? presenter2.draftText : TopicClickListener.getDefaultText())) {
            // When n1() holds but J1 is missing or blank, Z0 is not called at all; Z0 gets FALSE
            // only when n1() is false.
            if (this.fragment.n1()) {
                if (editText != null && editText.getText() != null && !editText.getText().toString().trim().isEmpty()) {
                    this.fragment.Z0(Boolean.TRUE);
                }
            } else {
                this.fragment.Z0(Boolean.FALSE);
            }
        }
        View view = this.fragment.Q1;
        if (view != null) {
            // Any character, even a single space, hides Q1, and clearing the field to empty shows
            // it again.
            if (!TextUtils.isEmpty(editable.toString())) {
                this.fragment.Q1.setVisibility(View.GONE);
            } else {
                this.fragment.Q1.setVisibility(View.VISIBLE);
            }
        }
    }
}
