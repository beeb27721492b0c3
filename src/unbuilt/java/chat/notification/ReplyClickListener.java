/*
 * On a reply tap, clears the pending task and dismisses with false; then, when a reply handler
 * exists and replies are enabled, opens either the chats list or the newest chat in a new task and
 * clears the pending-reply flag.
 */
package chat.notification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.instabug.chat.model.k_2;
import com.instabug.library.Feature;
import com.instabug.library.c_2;

import files.FeatureFlags2;

import intents.Listener;

import app.core.ChatStateManager;

import java.util.List;

public final class ReplyClickListener implements View.OnClickListener {
    public final ExplorePublicRoomsUpsellBaseModel controller;

    public ReplyClickListener(ExplorePublicRoomsUpsellBaseModel controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.pendingTask = null;
        controller.dismiss(false);
        // Unlike dismiss, no read receipt is sent; without a handler or with replies off, the tap
        // only closes the notification.
        if (controller.replyHandler != null && FeatureFlags2.isFeatureEnabled(Feature.REPLIES)) {
            ItemClickHandler replyState = controller.replyHandler.replyState;
            Context context = c_2.c();
            Intent intent;
            // a kind of 1 opens the chats list, any other kind opens the latest chat
            if (replyState.kind != 1) {
                List<k_2> chatList = (List<k_2>) replyState.messages;
                // Expects a non-empty list: the last entry is taken as the newest chat.
                k_2 chat = chatList.get(chatList.size() - 1);
                if (context != null) {
                    intent = Listener.getChatIntent(context, chat.d);
                    // NEW_TASK lets startActivity work from a context that is not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (context != null) {
                intent = Listener.getChatsListIntent(context);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            // Cleared even when no context was available to start an activity.
            ChatStateManager.getInstance().pendingReply = false;
        }
    }
}
