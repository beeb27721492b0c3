/*
 * On a long press, shows an action sheet with the actions that BackchannelArchiveFragment builds
 * for one chat.
 */
package com.lanvitia.backchannel.archive;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import ca.BackchannelChat;

public final class BackchannelArchiveLongClickListener implements View.OnLongClickListener {
    public final BackchannelArchiveFragment fragment;
    public final BackchannelChat inboxSegment;

    public BackchannelArchiveLongClickListener(BackchannelArchiveFragment backchannelArchiveFragment, BackchannelChat backchannelItem) {
        this.fragment = backchannelArchiveFragment;
        this.inboxSegment = backchannelItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        BackchannelArchiveFragment backchannelArchiveFragment = this.fragment;
        ActionSheetFragmentKt.showActionSheet(backchannelArchiveFragment, backchannelArchiveFragment.chatActions(this.inboxSegment));
        // Returning true tells Android the long press was handled.
        return true;
    }
}
