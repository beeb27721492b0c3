/*
 * Records that the notified message was read: sendReply builds a read receipt from the chat's ids
 * and the current time, adds it to the store, flushes when a receipt manager exists, then clears
 * the pending-reply flag and refreshes chat state.
 */
package chat.notification;

import app.chat.message.ReadReceipt;

import app.defaults.TimeUtils;

import app.core.ChatStateManager;

import com.instabug.chat.model.k_2;

import storage.ReadReceiptStore;

import sync.ReadReceiptManager;

public final class NotificationReplyHandler {
    public final com.instabug.chat.model.k_2 chat;
    public final ItemClickHandler replyState;

    public NotificationReplyHandler(ItemClickHandler replyState, k_2 chat) {
        this.replyState = replyState;
        this.chat = chat;
    }

    public void sendReply() {
        ReadReceiptStore dispatcher = ReadReceiptStore.getInstance();
        ReadReceipt readReceipt = new ReadReceipt();
        readReceipt.chatId = chat.d;
        readReceipt.messageId = chat.c;
        readReceipt.readAt = TimeUtils.now();
        dispatcher.add(readReceipt);
        // With no manager the flush is skipped; the receipt has still been added to the store.
        if (ReadReceiptManager.getInstance() != null) {
            ReadReceiptManager.getInstance().flush();
        }
        ChatStateManager.getInstance().pendingReply = false;
        ChatStateManager.getInstance().refresh();
    }
}
