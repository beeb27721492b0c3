package com.lanvitia.backchannel.archive;

import android.view.View;

import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import inbox.BackchannelItem;

/**
 * Opens the action sheet for one archived backchannel item on long press.
 */
public final class BackchannelArchiveLongClickListener implements View.OnLongClickListener {
    public final BackchannelArchiveFragment fragment;
    public final BackchannelItem inboxSegment;

    public BackchannelArchiveLongClickListener(BackchannelArchiveFragment backchannelArchiveFragment, BackchannelItem backchannelItem) {
        this.fragment = backchannelArchiveFragment;
        this.inboxSegment = backchannelItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        BackchannelArchiveFragment backchannelArchiveFragment = this.fragment;
        BackchannelItem backchannelItem = this.inboxSegment;
        ActionSheetFragmentKt.showActionSheet(backchannelArchiveFragment, new BackchannelArchiveFragment$buildModels$1$1$1$1$2$1(backchannelArchiveFragment, backchannelItem));
        // True consumes the long press, so no plain click follows it.
        return true;
    }
}
