/*
 * Opens the profile of the user who wrote a message when a view is clicked, tagging the visit with
 * the backchannel source location.
 */
package app.backchannel.action;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;

import messages.Message;
import text.SpannableTexts;

public final class MessageActionClickListener implements View.OnClickListener {
    public final Message message;
    public final BackchannelChatFragment fragment;

    public MessageActionClickListener(BackchannelChatFragment backchannelChatFragment, Message message) {
        this.fragment = backchannelChatFragment;
        this.message = message;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        // The cast requires message to be a Message.UserMessage; any other kind of Message throws
        // ClassCastException on click, not at construction.
        SpannableTexts.openProfile(fragment, ((Message.UserMessage) message).user, SourceLocation.BACKCHANNEL, false, false, null, null, null, 124);
    }
}
