/*
 * One click handler shared by two fragment types; clickType selects what a click does.
 */
package com.lanvitia.android.ui.channels;

import android.view.View;

import app.action2.ObjectActionI;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.permission.util.PermissionUtil;

import intrinsics.Intrinsics;

public final class ChannelClickListener implements View.OnClickListener {
    /**
     * 0 requires a ChannelFragment; any other value requires a ChannelContainerFragment. The cast
     * in onClick fails if the fragment is of the other type.
     */
    public final int clickType;
    public final BaseFragment fragment;

    public ChannelClickListener(BaseFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.clickType) {
            case 0: {
                ChannelFragment channelFragment = (ChannelFragment)this.fragment;
                Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                // Asks for audio permission and passes an action bound to this fragment along with
                // the request.
                PermissionUtil.INSTANCE.withAudioPermission(channelFragment, new ChannelFragment$buildModels$1$1$6$1$1(channelFragment));
                return;
            }
            default: {
                // Example: a clickType of 1 or -1 lands here and sends ObjectActionI.INSTANCE to
                // the container's view model.
                ChannelContainerFragment channelContainerFragment = (ChannelContainerFragment)this.fragment;
                ChannelContainerFragment.Companion companion = ChannelContainerFragment.Companion;
                Intrinsics.checkNotNullParameter(channelContainerFragment, "this$0");
                channelContainerFragment.getViewModel().onAction(ObjectActionI.INSTANCE);
                return;
            }
        }
    }
}
