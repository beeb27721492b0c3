/*
 * Forwards a switch's new checked state to the event edit screen's view model as an
 * UpdateMemberOnly action, for every change and not only presses.
 */
package app.events.creation;

import android.widget.CompoundButton;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;


import kotlin.jvm.internal.Intrinsics;

public final class AddEditEventCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AddEditEventFragment fragment;

    public AddEditEventCheckedListener(AddEditEventFragment addEditEventFragment) {
        this.fragment = addEditEventFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        // A null fragment throws here, with this$0 in the message, before the view model is
        // reached.
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        addEditEventFragment.getViewModel().processAction(new UpdateMemberOnly(z));
    }
}
