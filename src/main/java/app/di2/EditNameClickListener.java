/*
 * Dialog button handler that sends a first and last name, captured when the listener is built, to
 * the edit-name fragment's view model.
 */
package app.di2;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.EditNameFragment;

public final class EditNameClickListener implements DialogInterface.OnClickListener {
    public final EditNameFragment fragment;
    public final String firstName;
    public final String lastName;

    public EditNameClickListener(EditNameFragment editNameFragment, String str, String str2) {
        this.fragment = editNameFragment;
        this.firstName = str;
        this.lastName = str2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The names are read from the final fields, so a click always submits the pair given to
        // the constructor.
        this.fragment.getViewModel().updateName(this.firstName, this.lastName);
    }
}
