/*
 * Dialog button listener that, on press, asks the edit-name fragment's view model to update the
 * name with the first and last name captured when the listener was built; the button index is
 * ignored.
 */
package app.action3;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.EditNameFragment;

public final class EditNameConfirmListener implements DialogInterface.OnClickListener {
    public final EditNameFragment fragment;
    public final String firstName;
    public final String lastName;

    public EditNameConfirmListener(EditNameFragment editNameFragment, String firstName, String lastName) {
        this.fragment = editNameFragment;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.fragment.getViewModel().updateName(this.firstName, this.lastName);
    }
}
