/*
 * Asks for confirmation before removing a chat member. On click, it takes the dialog setup the
 * members fragment builds for that member and shows it in a new alert dialog.
 */
package com.lanvitia.backchannel.members;

import android.view.View;

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember;

import androidx.appcompat.app.AlertDialog;

public final class MemberRemoveClickListener implements View.OnClickListener {
    public final BackchannelChatMembersFragment fragment;
    /**
     * Passed unchanged to removeConfirmation as its second argument. Apart from that, both
     * branches build and show the dialog the same way.
     */
    public final boolean useFirstConfirmation;
    public final ChatMember member;

    public MemberRemoveClickListener(BackchannelChatMembersFragment fragment, boolean useFirstConfirmation, ChatMember member) {
        this.fragment = fragment;
        this.useFirstConfirmation = useFirstConfirmation;
        this.member = member;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final BackchannelChatMembersFragment fragment = this.fragment;
        boolean useFirstConfirmation = this.useFirstConfirmation;
        final ChatMember member = this.member;
        if (useFirstConfirmation) {
            kotlin.jvm.functions.Function1<AlertDialog.Builder, kotlin.Unit> confirmation = fragment.removeConfirmation(member, true);
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // click after detach fails here.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            // The fragment's function fills in the builder before show creates and displays the
            // dialog.
            confirmation.invoke(builder);
            builder.show();
        } else {
            kotlin.jvm.functions.Function1<AlertDialog.Builder, kotlin.Unit> confirmation = fragment.removeConfirmation(member, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            confirmation.invoke(builder);
            builder.show();
        }
    }
}
