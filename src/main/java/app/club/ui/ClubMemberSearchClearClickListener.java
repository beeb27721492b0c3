/*
 * Empties the member search field and dismisses its keyboard when the clear control is tapped.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.clubs.ClubMemberSearchFragment;

public final class ClubMemberSearchClearClickListener implements View.OnClickListener {
    public final ClubMemberSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        ClubMemberSearchFragment fragment = this.fragment;
        // Setting null leaves the search field empty.
        fragment.getBinding().searchEditText.setText(null);
        // Hides the keyboard through the tapped view, clears the field's focus, then hides it
        // again through the fragment.
        ViewExtensionsKt.hideKeyboard(view);
        fragment.getBinding().searchEditText.clearFocus();
        FragmentExtensionsKt.hideKeyboard(fragment);
    }

    public ClubMemberSearchClearClickListener(ClubMemberSearchFragment fragment) {
        this.fragment = fragment;
    }
}
