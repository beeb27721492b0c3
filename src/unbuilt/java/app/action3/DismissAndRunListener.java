/*
 * View click listener for an action sheet: it dismisses the sheet and the half-profile fragment,
 * then opens the profile for the stored id.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.HalfProfileFragment;

import dialogs.ActionSheet;

public final class DismissAndRunListener implements View.OnClickListener {
    public final ActionSheet sheet;
    public final HalfProfileFragment fragment;
    public final int id;

    public DismissAndRunListener(ActionSheet sheet, HalfProfileFragment halfProfileFragment, int id) {
        this.sheet = sheet;
        this.fragment = halfProfileFragment;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        ActionSheet sheet = this.sheet;
        HalfProfileFragment halfProfileFragment = this.fragment;
        int id = this.id;
        // Both dismissals come before openProfile, which is still handed the half-profile
        // fragment.
        sheet.dismiss();
        halfProfileFragment.dismiss();
        CommonProfileFragmentUtilKt.openProfile(halfProfileFragment, id);
    }
}
