/*
 * Each click passes the fragment's view model and a new BackchannelChatFragment$onViewCreated$7$1
 * bound to the fragment to xm.d_2.E0.
 */
package com.lanvitia.backchannel.chat;

import android.view.View;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final BackchannelChatFragment fragment;

    public ActionClickListener(BackchannelChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BackchannelChatFragment fragment = this.fragment;
        k_2<Object>[] properties = BackchannelChatFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is fetched from the fragment at click time rather than stored in the
        // listener.
        xm.d_2.E0(fragment.getViewModel(), new BackchannelChatFragment$onViewCreated$7$1(fragment));
    }
}
