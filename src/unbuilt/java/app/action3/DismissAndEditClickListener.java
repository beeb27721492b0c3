/*
 * View click listener that closes an action sheet and then, from the profile fragment, navigates
 * to chat creation for the stored user id.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.ProfileFragment;
import app.dialog.ActionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DismissAndEditClickListener implements View.OnClickListener {
    public final ActionSheetDialog dialog;
    public final ProfileFragment fragment;
    /**
     * Passed unchanged to navigateToCreateChat.
     */
    public final int userId;

    public DismissAndEditClickListener(ActionSheetDialog dialog, ProfileFragment profileFragment, int i) {
        this.dialog = dialog;
        this.fragment = profileFragment;
        this.userId = i;
    }

    @Override
    public final void onClick(View view) {
        ActionSheetDialog dialog = this.dialog;
        ProfileFragment profileFragment = this.fragment;
        int i = this.userId;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // Dismissal comes only after both null checks pass; a null dialog or fragment throws
        // before anything is dismissed or navigated.
        dialog.dismiss();
        CommonProfileFragmentUtilKt.navigateToCreateChat(profileFragment, i);
    }
}
