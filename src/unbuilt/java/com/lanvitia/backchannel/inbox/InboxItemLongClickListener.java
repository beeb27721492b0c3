package com.lanvitia.backchannel.inbox;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import chatmodels.BackchannelItem;

/**
 * Long-press handler for one inbox row. It opens an action sheet built for this item.
 */
public final class InboxItemLongClickListener implements View.OnLongClickListener {
    public final BackchannelInboxFragment fragment;
    public final BackchannelItem item;

    public InboxItemLongClickListener(BackchannelInboxFragment fragment, BackchannelItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        final BackchannelInboxFragment fragment = this.fragment;
        final BackchannelItem item = this.item;
        ActionSheetFragmentKt.showActionSheet(fragment, new BackchannelInboxFragment$buildChatModel$1$1$2$1(item, fragment));
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
