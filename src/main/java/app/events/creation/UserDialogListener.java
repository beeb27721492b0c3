/*
 * Dialog button listener that asks the event edit view model to confirm removing the captured user
 * as a host, by posting ConfirmRemoveHost.
 */
package app.events.creation;

import android.content.DialogInterface;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.user.model.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserDialogListener implements DialogInterface.OnClickListener {

    public final AddEditEventFragment fragment;
    public final User user;

    public UserDialogListener(AddEditEventFragment addEditEventFragment, User user) {
        this.fragment = addEditEventFragment;
        this.user = user;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        User user = this.user;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        // A null user throws here before any action is posted.
        Intrinsics.checkNotNullParameter(user, "$user");
        addEditEventFragment.getViewModel().processAction(new ConfirmRemoveHost(user));
    }
}
