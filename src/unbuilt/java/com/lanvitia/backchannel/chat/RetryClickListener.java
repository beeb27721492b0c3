/*
 * A click reads the id of the captured user message and shows an AlertDialog. The fragment's
 * retry-prompt configuration builds the dialog for that id.
 */
package com.lanvitia.backchannel.chat;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backchannelmodels.ChatMessage;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final BackchannelChatFragment fragment;
    public final ChatMessage message;

    public RetryClickListener(BackchannelChatFragment fragment, ChatMessage message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        BackchannelChatFragment fragment = this.fragment;
        ChatMessage message = this.message;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // Only the id is handed on, so the prompt works from the id rather than the message
        // object. The cast throws ClassCastException for anything but a ChatMessage.UserMessage.
        String id = ((ChatMessage.UserMessage) message).id;
        k_2<Object>[] properties = BackchannelChatFragment.delegatedProperties;
        BackchannelChatFragment$promptForRetry$1 configure = new BackchannelChatFragment$promptForRetry$1(fragment, id);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        // Title and buttons come from the configuration and must be set before show, because the
        // builder is not consulted afterwards.
        configure.invoke(builder);
        builder.show();
    }
}
