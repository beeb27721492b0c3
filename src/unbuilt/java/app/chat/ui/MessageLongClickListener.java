/*
 * Handles long presses in chat, choosing at each press by the type given at construction: either
 * runs a shared chat row's long-click action against its popup anchor, or opens an emoji popup in
 * a message-thread fragment for the message held in a MessageThreadState. Both paths return true,
 * so the long press is always consumed.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import threads.MessageThreadState;

/**
 * type 0 means owner is a ChatSharedRowModel and state is its holder. Any other type means owner
 * is a EvneBexMessageThreadFragment and state is a MessageThreadState.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object owner;
    public final Object state;

    public MessageLongClickListener(Object owner, Object state, int type) {
        this.type = type;
        this.owner = owner;
        this.state = state;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0: {
                ChatSharedRowModel row = (ChatSharedRowModel) this.owner;
                ChatSharedRowModel.ChatSharedRowHolder holder = (ChatSharedRowModel.ChatSharedRowHolder) this.state;
                Intrinsics.checkNotNullParameter(row, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The action is read at press time, so one assigned after construction still runs;
                // if it is null nothing happens but the press is still consumed.
                Function1<? super View, Unit> function1 = row.onLongClickAction;
                if (function1 != null) {
                    View popupAnchor = holder.getBinding().popupAnchor;
                    // checkNotNullExpressionValue throws if the binding's popupAnchor is null,
                    // before the action is invoked.
                    Intrinsics.checkNotNullExpressionValue(popupAnchor, "holder.binding.popupAnchor");
                    function1.invoke(popupAnchor);
                }
                return true;
            }
            default: {
                EvneBexMessageThreadFragment fragment = (EvneBexMessageThreadFragment) this.owner;
                MessageThreadState state = (MessageThreadState) this.state;
                EvneBexMessageThreadFragment.Companion companion = EvneBexMessageThreadFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(state, "$state");
                // The popup gets the message, the whole state and the fragment's target message
                // text view, all read when the press happens.
                EvneBexChatMessage message = state.message;
                TextView clubChatMessage = fragment.getViewBinding().targetMessage.clubChatMessage;
                Intrinsics.checkNotNullExpressionValue(clubChatMessage, "viewBinding.targetMessage.clubChatMessage");
                fragment.showEmojiPopUp(message, state, clubChatMessage);
                return true;
            }
        }
    }
}
