/*
 * Each click builds an AlertDialog from the fragment's context and lets the fragment's
 * block-dialog configuration fill it in for the captured chat member. The dialog is then shown.
 */
package com.lanvitia.backchannel.chat;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserClickListener implements View.OnClickListener {
    public final BackchannelChatFragment fragment;
    public final ChatMember user;

    public BlockUserClickListener(BackchannelChatFragment fragment, ChatMember user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        BackchannelChatFragment fragment = this.fragment;
        ChatMember user = this.user;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        // The configuration runs on the builder before show, so the title, message and buttons
        // have to be set inside it. Changes made to the builder after show would not reach the
        // dialog already created.
        BackchannelChatFragment$showBlockDialog$1 configure = new BackchannelChatFragment$showBlockDialog$1(fragment, user);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        configure.invoke(builder);
        builder.show();
    }
}
