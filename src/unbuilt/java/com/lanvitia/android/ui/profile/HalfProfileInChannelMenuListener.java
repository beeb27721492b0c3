/*
 * Handles item taps on the popup menu shown for a profile inside a channel. It passes the tapped
 * item and the fragment to a block that runs with both the fragment's view model and its channel
 * view model, and returns that block's Boolean as the menu's consumed flag.
 */
package com.lanvitia.android.ui.profile;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.channels.mvi.ChannelViewModel;

import coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;

public final class HalfProfileInChannelMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HalfProfileFragment fragment;

    public  HalfProfileInChannelMenuListener(HalfProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        HalfProfileFragment this$0 = this.fragment;
        HalfProfileFragment.HalfProfileCompanion halfProfileCompanion = HalfProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        ChannelViewModel channelViewModel = this$0.channelViewModel;
        // Without a channel view model the tap is reported as not handled.
        if(channelViewModel==null)return false;
        return ((Boolean) CoroutineScopes.executeWithModel(this$0.getViewModel(),channelViewModel, new HalfProfileFragment$inChannelMenuListener$1$1(item, this$0))).booleanValue();
    }
}
