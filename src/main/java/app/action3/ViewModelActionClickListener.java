/*
 * Dialog button listener that dispatches one of two view-model actions, chosen by kind; the
 * receiver and argument fields are typed Object and are cast according to that kind.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.FollowListViewModel;
import com.lanvitia.android.user.model.User;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.BaseViewModel;

public final class ViewModelActionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the unblock branch, and every other value selects the remove-follower branch, so
     * receiver and argument must match that pairing or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ViewModelActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = (BaseViewModel) this.receiver;
                User user = (User) this.argument;
                Intrinsics.checkNotNullParameter(baseViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(user, "$user");
                baseViewModel.dispatch(new UnblockUser(user));
                // The dialog is dismissed only after the UnblockUser action has been dispatched.
                dialogInterface.dismiss();
                return;
            default:
                FollowListFragment followListFragment = (FollowListFragment) this.receiver;
                UserInList userInList = (UserInList) this.argument;
                Intrinsics.checkNotNullParameter(followListFragment, "this$0");
                Intrinsics.checkNotNullParameter(userInList, "$user");
                // Dispatches through the fragment's own view model with the UserInList argument;
                // unlike kind 0, this branch does not dismiss the dialog itself.
                followListFragment.getViewModel().dispatch(new FollowListViewModel.RemoveFollowerClicked(userInList));
                return;
        }
    }
}
