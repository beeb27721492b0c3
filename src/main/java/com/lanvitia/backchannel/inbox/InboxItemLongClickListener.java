/*
 * Opens an action sheet for one inbox chat on long press, filled with the actions the fragment
 * builds for that chat.
 */
package com.lanvitia.backchannel.inbox;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import ca.BackchannelChat;

public final class InboxItemLongClickListener implements View.OnLongClickListener {
    public final BackchannelInboxFragment fragment;
    public final BackchannelChat item;

    public InboxItemLongClickListener(BackchannelInboxFragment fragment, BackchannelChat item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        final BackchannelInboxFragment fragment = this.fragment;
        ActionSheetFragmentKt.showActionSheet(fragment, fragment.chatActions(this.item));
        // Returning true consumes the long press, so no click is performed for the same touch.
        return true;
    }
}
