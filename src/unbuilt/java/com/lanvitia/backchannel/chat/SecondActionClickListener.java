/*
 * Each click passes the fragment's view model and a new BackchannelChatFragment$onViewCreated$8$1
 * bound to the fragment to xm.d_2.E0.
 */
package com.lanvitia.backchannel.chat;

import android.view.View;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class SecondActionClickListener implements View.OnClickListener {
    public final BackchannelChatFragment fragment;

    public SecondActionClickListener(BackchannelChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BackchannelChatFragment fragment = this.fragment;
        k_2<Object>[] properties = BackchannelChatFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model is looked up on every click instead of being captured when the listener
        // is built.
        xm.d_2.E0(fragment.getViewModel(), new BackchannelChatFragment$onViewCreated$8$1(fragment));
    }
}
