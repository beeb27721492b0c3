/*
 * One click listener shared by two controls of the event edit screen, with its behaviour chosen by
 * the kind passed at construction. Kind 0 leaves the screen through the shared back-press
 * handling. Any other kind posts a singleton action to the view model.
 */
package app.events.creation;

import android.view.View;

import app.action2.ToggleRecordAction;
import id.NavigationUtils;

import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class AddEditEventClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click.
     */
    public final int kind;

    public final AddEditEventFragment fragment;

    public AddEditEventClickListener(AddEditEventFragment addEditEventFragment, int i) {
        this.kind = i;
        this.fragment = addEditEventFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes back. Any other value (the date row) toggles the date picker and then hides the
        // keyboard.
        int i = this.kind;
        AddEditEventFragment addEditEventFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty<Object>[] kPropertyArr = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // Back navigation goes through NavigationUtils with the fragment itself, so this
                // listener never pops the stack directly.
                NavigationUtils.handleBackPress(addEditEventFragment);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // ToggleRecordAction is a singleton and carries no state from the click, so the
                // view model alone decides what the toggle changes.
                addEditEventFragment.getViewModel().processAction(ToggleRecordAction.INSTANCE);
                FragmentExtensionsKt.hideKeyboard(addEditEventFragment);
                return;
        }
    }
}
