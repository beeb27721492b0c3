package com.lanvitia.backchannel.chat;

import androidx.appcompat.app.AlertDialog;

import com.lanvitia.app.R;
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import v9.BlockUser;

/**
 * The chat's block confirmation (BlockUserClickListener shows it): blocking names the member, and
 * only the positive button blocks them.
 */
public final class BackchannelChatFragment$showBlockDialog$1 implements Function1<AlertDialog.Builder, Unit> {
    public final BackchannelChatFragment fragment;
    public final ChatMember user;

    public BackchannelChatFragment$showBlockDialog$1(BackchannelChatFragment fragment, ChatMember user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public Unit invoke(AlertDialog.Builder builder) {
        builder.setTitle(fragment.getString(R.string.backchannel_block_title, user.getName()));
        builder.setMessage(R.string.backchannel_block_message);
        builder.setPositiveButton(R.string.backchannel_block, (dialog, which) -> fragment.getViewModel().dispatch(new BlockUser(user.getId())));
        builder.setNegativeButton(android.R.string.cancel, null);
        return Unit.INSTANCE;
    }
}
