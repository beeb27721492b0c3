/*
 * On click, resets the EventSource found for the fragment by MiscUtils.findAncestorFragment, when
 * one exists, and then sends PlainEventPair.first to the channel view model.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import app.action2.PlainEventPair;

import app.events3.EventSource;

import app.util4.MiscUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExitSettingsClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;

    public ExitSettingsClickListener(RoomSettingsFragment roomSettingsFragment) {
        this.fragment = roomSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        x30.k_2<Object>[] delegatedProperties = RoomSettingsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        EventSource eventSource = MiscUtils.findAncestorFragment(roomSettingsFragment);
        // A missing EventSource skips only the reset; the action is still sent on every click.
        if (eventSource != null) {
            eventSource.reset();
        }
        // The value sent is the shared static PlainEventPair.first, so every click submits the
        // same object.
        roomSettingsFragment.getChannelViewModel().processAction(PlainEventPair.first);
    }
}
