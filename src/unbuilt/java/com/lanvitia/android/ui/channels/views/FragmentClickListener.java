/*
 * Handles clicks for two fragment-bound views: kind 0 builds and shows an alert dialog for the
 * channel notice bar from live and replay state, and any other kind opens a user's profile from a
 * hallway popup and closes it. The first and second slots are cast according to the branch.
 */
package com.lanvitia.android.ui.channels.views;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import app.replay.ChannelState;
import l4.LiveChannelState;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.hallway.feed.FeedListFragment;

import texts.SpannableTexts;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the profile branch.
     */
    public final int kind;
    public final BaseFragment fragment;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ChannelFragment this_bindNoticeBar = (ChannelFragment) this.fragment;
            LiveChannelState liveState = (LiveChannelState) this.first;
            ChannelState state = (ChannelState) this.second;
            NoticeBarKt$bindNoticeBar$1$1$1 block = new NoticeBarKt$bindNoticeBar$1$1$1(liveState, this_bindNoticeBar, state);
            // requireContext throws if the fragment is detached; the block fills in the builder's
            // content before show is called.
            AlertDialog.Builder builder = new AlertDialog.Builder(this_bindNoticeBar.requireContext());
            block.invoke(builder);
            builder.show();
        } else {
            FeedListFragment this_showPopupMenuForUser = (FeedListFragment) this.fragment;
            UserInStatus user = (UserInStatus) this.first;
            PopupWindow popup = (PopupWindow) this.second;
            // The user is opened with the hallway source and the trailing 124 passed unchanged;
            // the popup is dismissed only after this call returns.
            SpannableTexts.showUserProfile(this_showPopupMenuForUser, user, SourceLocation.HALLWAY, false, false, null, null, null, 124);
            popup.dismiss();
        }
    }

    public FragmentClickListener(BaseFragment baseFragment, Object first, Object second, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.first = first;
        this.second = second;
    }
}
