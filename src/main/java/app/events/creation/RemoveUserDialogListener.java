/*
 * Dialog button handler that sends ConfirmRemoveHost for the User captured at construction to the
 * AddEditEventFragment's view model.
 */
package app.events.creation;

import android.content.DialogInterface;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.user.model.User;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveUserDialogListener implements DialogInterface.OnClickListener {
    public final AddEditEventFragment fragment;
    public final User user;

    public RemoveUserDialogListener(AddEditEventFragment addEditEventFragment, User user) {
        this.fragment = addEditEventFragment;
        this.user = user;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        User user = this.user;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        // The button index is ignored, so this listener sends the removal from whichever button it
        // is set on and belongs only on the confirming one.
        addEditEventFragment.getViewModel().processAction(new ConfirmRemoveHost(user));
    }
}
