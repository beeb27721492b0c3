/*
 * Dispatches three room-settings option taps by the type fixed at construction. Type 0 and any
 * value other than 0 or 1 each hand a distinct callback, built around the fragment, to withState
 * on its view model. Type 1 closes a parent dialog if there is one and then submits
 * EventVariants.PRIMARY. Because the dismiss comes first, the action is sent after the enclosing
 * dialog is closed.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import app.channel.action.EventVariants;
import dialogs.DismissableDialog;
import extensions.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RoomSettingsOptionClickListener implements View.OnClickListener {
    public final int type;
    public final RoomSettingsFragment fragment;

    public RoomSettingsOptionClickListener(RoomSettingsFragment roomSettingsFragment, int i) {
        this.type = i;
        this.fragment = roomSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = RoomSettingsFragment.$$delegatedProperties;
        switch (this.type) {
            case 0:
                RoomSettingsFragment roomSettingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
                // The row's behaviour sits inside the callback, which receives the fragment so it
                // can act on it once withState runs it.
                CoroutineScopes.withState(roomSettingsFragment.getViewModel(), new RoomSettingsFragment$buildModels$1$1$1$2$1$1(roomSettingsFragment));
                return;
            case 1:
                RoomSettingsFragment roomSettingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(roomSettingsFragment2, "this$0");
                // With no parent dialog, findParentDialog returns null and only the submit runs.
                DismissableDialog dialog = CoroutineScopes.findParentDialog(roomSettingsFragment2);
                if (dialog != null) {
                    dialog.dismiss();
                }
                roomSettingsFragment2.getViewModel().submit(EventVariants.PRIMARY);
                return;
            default:
                RoomSettingsFragment roomSettingsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(roomSettingsFragment3, "this$0");
                // This follows the same pattern as type 0 but with a different callback class.
                // Which row a listener serves therefore depends solely on the int passed in.
                CoroutineScopes.withState(roomSettingsFragment3.getViewModel(), new RoomSettingsFragment$buildModels$1$1$8$2$1(roomSettingsFragment3));
                return;
        }
    }
}
