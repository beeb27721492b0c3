/*
 * Long-pressing a chat message opens a PopupMenu anchored on the pressed view. The fragment's
 * long-click menu configuration fills the menu using the message, the chat state and the
 * fragment's URI. The event is then reported as consumed.
 */
package com.lanvitia.backchannel.chat;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.extensions.FragmentExtensionsKt;

import app.backchannel.action.BackchannelChatState;

import backchannelmodels.ChatMessage;

import h20.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements View.OnLongClickListener {
    public final BackchannelChatFragment fragment;
    public final ChatMessage message;
    public final BackchannelChatState state;

    public MessageLongClickListener(BackchannelChatFragment fragment, ChatMessage message, BackchannelChatState state) {
        this.fragment = fragment;
        this.message = message;
        this.state = state;
    }

    @Override
    public final boolean onLongClick(View view) {
        BackchannelChatFragment fragment = this.fragment;
        ChatMessage message = this.message;
        BackchannelChatState state = this.state;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(state, "$state");
        // The view is the anchor for the popup, so a null view is rejected here rather than later.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Throws ClassCastException unless the captured message is a ChatMessage.UserMessage, so
        // this listener belongs only on user-message views.
        ChatMessage.UserMessage userMessage = (ChatMessage.UserMessage) message;
        k_2<Object>[] properties = BackchannelChatFragment.delegatedProperties;
        // The URI is read from the fragment at press time, not when the listener was created.
        Uri uri = FragmentExtensionsKt.getUri(fragment);
        BackchannelChatFragment$showLongClickMenu$1 configure = new BackchannelChatFragment$showLongClickMenu$1(userMessage, fragment, state, uri);
        PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), view);
        // The menu is filled by the configuration before the next line runs.
        configure.invoke(popupMenu);
        popupMenu.d.f();
        // Returning true marks the long press as handled, so no ordinary click is delivered for
        // the same touch.
        return true;
    }
}
