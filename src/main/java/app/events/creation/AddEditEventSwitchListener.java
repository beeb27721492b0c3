/*
 * Forwards each checked change of a switch to the AddEditEventFragment's view model as
 * UpdateMemberOnly with the new value.
 */
package app.events.creation;

import android.widget.CompoundButton;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AddEditEventSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddEditEventFragment fragment;

    public AddEditEventSwitchListener(AddEditEventFragment addEditEventFragment) {
        this.fragment = addEditEventFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        // Unlike AddEditEventCheckedChangeListener, this makes no isPressed check, so changes set
        // from code are forwarded too.
        addEditEventFragment.getViewModel().processAction(new UpdateMemberOnly(isChecked));
    }
}
