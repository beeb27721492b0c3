/*
 * Sends MuteAllToggle to the AddEditEventFragment's view model when the watched view gains focus.
 */
package app.events.creation;

import android.view.View;

import com.lanvitia.android.ui.events.creation.AddEditEventFragment;

import app.action2.MuteAllToggle;
import kotlin.jvm.internal.Intrinsics;

public final class AddEditEventFocusListener implements View.OnFocusChangeListener {
    public final AddEditEventFragment fragment;

    public AddEditEventFocusListener(AddEditEventFragment addEditEventFragment) {
        this.fragment = addEditEventFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AddEditEventFragment addEditEventFragment = this.fragment;
        kotlin.reflect.KProperty<Object>[] properties = AddEditEventFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
        // Losing focus sends nothing, and each new gain of focus sends the action again, so it
        // goes out once for every time the view gains focus.
        if (hasFocus) {
            addEditEventFragment.getViewModel().processAction(MuteAllToggle.INSTANCE);
        }
    }
}
