/*
 * Routes three room-settings taps to the fragment's view model, chosen by the type fixed at
 * construction. Type 0 closes any parent dialog and then submits ShowGiphyPicker. Type 1 passes a
 * callback built around the fragment to withState. Any other value submits RoomSettingsEvent. Each
 * branch fails fast if the fragment is null before touching its view model.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import actions.RoomSettingsEvent;
import app.channel.action.ShowGiphyPicker;
import dialogs.DismissableDialog;
import extensions.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RoomSettingsNavigationClickListener implements View.OnClickListener {
    public final int type;
    public final RoomSettingsFragment fragment;

    public RoomSettingsNavigationClickListener(RoomSettingsFragment roomSettingsFragment, int i) {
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
                // When the fragment has no parent dialog, the dismiss is skipped and the picker
                // action is still submitted.
                DismissableDialog dialog = CoroutineScopes.findParentDialog(roomSettingsFragment);
                if (dialog != null) {
                    dialog.dismiss();
                }
                roomSettingsFragment.getViewModel().submit(ShowGiphyPicker.INSTANCE);
                return;
            case 1:
                RoomSettingsFragment roomSettingsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(roomSettingsFragment2, "this$0");
                // The work for this row lives in the callback object. This branch only hands it,
                // together with the fragment, to withState for the view model.
                CoroutineScopes.withState(roomSettingsFragment2.getViewModel(), new RoomSettingsFragment$buildModels$1$1$6$1$1(roomSettingsFragment2));
                return;
            default:
                RoomSettingsFragment roomSettingsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(roomSettingsFragment3, "this$0");
                // RoomSettingsEvent is a single shared instance, so every tap submits the same
                // object.
                roomSettingsFragment3.getViewModel().submit(RoomSettingsEvent.INSTANCE);
                return;
        }
    }
}
