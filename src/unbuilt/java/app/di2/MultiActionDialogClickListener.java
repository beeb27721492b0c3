/*
 * Dialog click listener that runs one of six profile actions chosen by an integer code, casting
 * the stored target and argument to the types that code needs. Codes 0 and 2 call a fragment
 * helper directly. Codes 1, 3, 4 and the default send an action object to a view model. Only code
 * 1 dismisses the dialog itself afterwards.
 */
package app.di2;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.profile.CommonProfileFragmentUtilKt;
import com.lanvitia.android.ui.profile.EditUsernameFragment;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.FollowListViewModel;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.user.model.User;
import kotlin.jvm.functions.Function0;
import viewmodel.BaseViewModel;

public final class MultiActionDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which dialog action runs on click.
    public final int type;
    /**
     * A fragment, a view model or a specific screen, depending on the code; a mismatch throws
     * ClassCastException when clicked, not at construction.
     */
    public final Object target;
    /**
     * A Function0, User, String or UserInList to match the code.
     */
    public final Object argument;

    public MultiActionDialogClickListener(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        switch (i) {
            case 0:
                Fragment fragment = (Fragment) this.target;
                Function0 function0 = (Function0) this.argument;
                CommonProfileFragmentUtilKt.confirmRemoveCreatorAlias(fragment, function0);
                return;
            case 1:
                BaseViewModel baseViewModel = (BaseViewModel) this.target;
                User user = (User) this.argument;
                baseViewModel.processAction(new UnblockUser(user));
                // Dismisses only after queuing the unblock, the same order as the block path in
                // ActionClickHandler.
                dialog.dismiss();
                return;
            case 2:
                EditUsernameFragment editUsernameFragment = (EditUsernameFragment) this.target;
                String str = (String) this.argument;
                // Submits through the fragment's username helper rather than a view model action.
                editUsernameFragment.getCollectUsernameHelper().submitUsername(str);
                return;
            case 3:
                FollowListFragment followListFragment = (FollowListFragment) this.target;
                UserInList userInList = (UserInList) this.argument;
                followListFragment.getViewModel().processAction(new FollowListViewModel.RemoveFollowerClicked(userInList));
                return;
            case 4:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.target;
                String str2 = (String) this.argument;
                halfProfileFragment.getViewModel().processAction(new DownloadReplayFullAudio(str2));
                return;
            // Any code above 4, or a negative one such as -1, lands here and treats the target as
            // ProfileFragment.
            default:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                String str3 = (String) this.argument;
                profileFragment.getViewModel().processAction(new NavigateToSelectGameDirection(str3));
                return;
        }
    }
}
