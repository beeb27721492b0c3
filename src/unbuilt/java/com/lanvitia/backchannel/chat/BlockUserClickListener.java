package com.lanvitia.backchannel.chat;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember;

import h20.k_2;

/**
 * Asks for confirmation before blocking the member it was built with.
 */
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
        z70.b_2.z(fragment, "this$0");
        z70.b_2.z(user, "$user");
        k_2<Object>[] properties = BackchannelChatFragment.delegatedProperties;
        BackchannelChatFragment$showBlockDialog$1 configure = new BackchannelChatFragment$showBlockDialog$1(fragment, user);
        // requireContext throws when the fragment is detached at click time.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        configure.invoke(builder);
        // The dialog is shown only after the block step has set it up.
        builder.f();
    }
}
