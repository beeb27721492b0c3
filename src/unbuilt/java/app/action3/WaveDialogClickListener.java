/*
 * View click listener on an action sheet that dismisses the sheet and then dispatches an
 * AcceptWave action with the stored user id, wave id and name to the profile view model.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.ui.profile.ProfileFragment;
import app.dialog.ActionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class WaveDialogClickListener implements View.OnClickListener {
    public final ActionSheetDialog dialog;
    public final ProfileFragment fragment;
    public final int userId;
    public final String waveId;
    public final String name;

    public WaveDialogClickListener(ActionSheetDialog dialog, ProfileFragment profileFragment, int i, String str, String str2) {
        this.dialog = dialog;
        this.fragment = profileFragment;
        this.userId = i;
        this.waveId = str;
        this.name = str2;
    }

    @Override
    public final void onClick(View view) {
        ActionSheetDialog dialog = this.dialog;
        ProfileFragment profileFragment = this.fragment;
        int i = this.userId;
        String str = this.waveId;
        String str2 = this.name;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // All four captured references are checked first; a null wave id or name throws before the
        // sheet is dismissed or anything is dispatched.
        Intrinsics.checkNotNullParameter(str, "$waveId");
        Intrinsics.checkNotNullParameter(str2, "$name");
        dialog.dismiss();
        // Dispatch follows dismissal, so the action is sent only after dismiss has been called.
        profileFragment.getViewModel().dispatch(new AcceptWave(i, str, str2));
    }
}
