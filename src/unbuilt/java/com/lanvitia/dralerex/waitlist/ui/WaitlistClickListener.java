/*
 * Handles a click on a waitlist user row by passing the fragment's view model to
 * CoroutineScopes.withState, together with a callback that holds the fragment and the row's item.
 * Both are captured when the listener is built; the clicked view is not used.
 */
package com.lanvitia.dralerex.waitlist.ui;

import android.view.View;

import app.feed.items2.EvneBexUserItem;

import coroutines.CoroutineScopes;

import kotlin.jvm.internal.Intrinsics;

public final class WaitlistClickListener implements View.OnClickListener {
    public final WaitlistEvneBexFragment fragment;
    public final EvneBexUserItem item;

    public WaitlistClickListener(WaitlistEvneBexFragment waitlistEvneBexFragment, EvneBexUserItem evneBexUserItem) {
        this.fragment = waitlistEvneBexFragment;
        this.item = evneBexUserItem;
    }

    @Override
    public final void onClick(View view) {
        WaitlistEvneBexFragment waitlistEvneBexFragment = this.fragment;
        EvneBexUserItem evneBexUserItem = this.item;
        // Fails at once with the "this$0" name if the captured fragment is null, before its view
        // model is read.
        Intrinsics.checkNotNullParameter(waitlistEvneBexFragment, "this$0");
        WaitlistEvneBexFragment.Factory factory = WaitlistEvneBexFragment.Factory;
        // A new callback holding this fragment and this item is built on every click; what happens
        // next depends on withState and that callback.
        CoroutineScopes.withState(waitlistEvneBexFragment.getViewModel(), new WaitlistEvneBexFragment$buildPagingController$1$buildItemModel$1$1$1(waitlistEvneBexFragment, evneBexUserItem));
    }
}
