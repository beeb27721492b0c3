/*
 * Opens the profile of one chat member when a view is clicked, tagging the visit with the
 * backchannel source location.
 */
package app.backchannel.action;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember;

import text.SpannableTexts;

public final class ChatMemberClickListener implements View.OnClickListener {
    public final ChatMember user;
    public final BackchannelChatFragment fragment;

    public ChatMemberClickListener(BackchannelChatFragment backchannelChatFragment, ChatMember user) {
        this.fragment = backchannelChatFragment;
        this.user = user;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        // The arguments after the source location are passed exactly as MessageActionClickListener
        // passes them, so a profile opened from a member and one opened from a message get the
        // same options.
        SpannableTexts.openProfile(fragment, user, SourceLocation.BACKCHANNEL, false, false, null, null, null, 124);
    }
}
