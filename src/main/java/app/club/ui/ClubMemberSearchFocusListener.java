/*
 * Focus handler for the member search field that shows the cancel button once the field gains
 * focus.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.clubs.ClubMemberSearchFragment;
import com.google.android.material.button.MaterialButton;

public final class ClubMemberSearchFocusListener implements View.OnFocusChangeListener {
    public final ClubMemberSearchFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ClubMemberSearchFragment fragment = this.fragment;
        // Losing focus takes no action here, so this listener never hides the button again.
        if (hasFocus) {
            MaterialButton cancel = fragment.getBinding().cancel;
            ViewExtensionsKt.show(cancel);
        }
    }

    public ClubMemberSearchFocusListener(ClubMemberSearchFragment fragment) {
        this.fragment = fragment;
    }
}
