/*
 * Reply button click: dismisses the popup with false. Then, if a reply flow exists and the replies
 * feature is enabled, it opens either the chats list or the chat of the newest message and marks
 * replies inactive.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.ChatIntents;
import app.replies.RepliesState;
import app.settings.ConfigGate;

import com.instabug.library.Feature;
import com.instabug.library.c_2;

import java.util.List;

public final class ReplyClickListener implements View.OnClickListener {
    public final ReplyPopup owner;

    public ReplyClickListener(ReplyPopup owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        this.owner.subscription = null;
        this.owner.dismiss(false);
        ReplyFlow flow = this.owner.replyFlow;
        if (flow != null) {
            if (ConfigGate.isFeatureEnabled(Feature.REPLIES)) {
                ReplyState state = flow.state;
                Context context = c_2.c();
                Intent intent;
                // Type 1 opens the chats list. Any other type opens the chat identified by field d
                // of the last message, so the list must not be empty or get throws.
                if (state.type == 1) {
                    if (context != null) {
                        intent = ChatIntents.chatsIntent(context);
                        // Needed because the activity is started from a Context that may not be an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    List messages = state.messages;
                    com.instabug.chat.model.k_2  message = (com.instabug.chat.model.k_2) messages.get(messages.size() - 1);
                    if (context != null) {
                        intent = ChatIntents.chatIntent(context, message
                                .d);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
                // Reset even when context is null and no activity was started.
                RepliesState.getInstance().active = false;
            }
        }
    }
}
