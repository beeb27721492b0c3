/*
 * Dialog button handler that tells the AddEditEventFragment's view model to submit the event.
 */
package app.events.creation;

import android.content.DialogInterface;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddEditEventDialogListener implements DialogInterface.OnClickListener {
    public final AddEditEventFragment fragment;

    public AddEditEventDialogListener(AddEditEventFragment addEditEventFragment) {
        this.fragment = addEditEventFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        // The button index is ignored, so whichever button this listener is attached to sends the
        // same SubmitEvent singleton action.
        addEditEventFragment.getViewModel().processAction(SubmitEvent.INSTANCE);
    }
}
