/*
 * Serves two room-settings actions, chosen by the type passed to the constructor. Type 0 shares an
 * audio log through the system share chooser, and any other value opens the channel title editor.
 * The share path finds the log in the app's files directory and exposes it as a FileProvider
 * content URI, under the package name plus ".provider". It attaches the channel code, the user id
 * and a live-state flag as text. Type 0 does nothing when the log file is absent.
 */
package com.lanvitia.rooms.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.replay.ChannelControlState;
import app.replay.ChannelState;
import l4.LiveChannelState;
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel;
import com.lanvitia.android.user.model.User;
import com.lanvitia.app.R;
import kotlin.jvm.internal.Intrinsics;
import logging.InstabugLog2;
import id.NavigationUtils;

import java.io.File;

public final class RoomSettingsBugReportClickListener implements View.OnClickListener {
    public final int type;
    public final RoomSettingsFragment fragment;
    public final ChannelState state;

    public RoomSettingsBugReportClickListener(RoomSettingsFragment roomSettingsFragment, ChannelState channelState, int i) {
        this.type = i;
        this.fragment = roomSettingsFragment;
        this.state = channelState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Boolean speaker = null;
        switch (type) {
            case 0:
                Fragment fragment = this.fragment;
                ChannelState channelState = this.state;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(channelState, "$state");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ChannelControlState channelControlState = channelState.controlState;
                Intrinsics.checkNotNullParameter(channelControlState, "state");
                // The same path is built again below. Both must name the same file, or the
                // existence check would guard a different file from the one that gets shared.
                File file = new File(requireContext.getFilesDir(), "clubhouse.log");
                // Shares the audio log only when one has been written
                if (file.exists()) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    File file2 = new File(requireContext.getFilesDir(), "clubhouse.log");
                    StringBuilder sb = new StringBuilder();
                    sb.append(requireContext.getPackageName());
                    sb.append(".provider");
                    // getUriForFile needs a FileProvider authority declared in the manifest and a
                    // path covered by its configuration. Otherwise it throws
                    // IllegalArgumentException instead of returning a URI.
                    Uri uri = FileProvider.getUriForFile(requireContext, sb.toString(), file2.getAbsoluteFile());
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …le.absoluteFile\n        )");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", "Hearth Android Audio Bug Report");
                    // The EMAIL extra takes a String array of recipients, so a single address is
                    // still wrapped in an array.
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"audiofeedback@support.example"});
                    LocalWithAccessChannel channel = channelControlState.getChannel();
                    String channelCode = channel != null ? channel.channelCode : null;
                    User currentUser = channelControlState.getCurrentUser();
                    Integer userId = currentUser != null ? Integer.valueOf(currentUser.getId()) : null;
                    // Only a LiveChannelState supplies hasPendingSpeakers. For any other control
                    // state the flag stays null, and a missing channel or user also prints as
                    // "null" through string concatenation.
                    LiveChannelState liveChannelState = channelControlState instanceof LiveChannelState ? (LiveChannelState) channelControlState : null;
                    if (liveChannelState != null) {
                        speaker = Boolean.valueOf(liveChannelState.hasPendingSpeakers());
                    }
                    // For example, channel code abc, user 42 and no pending speakers give
                    // "Channel: abc\n Self ID : 42\n Speaker: false".
                    intent.putExtra("android.intent.extra.TEXT", "Channel: " + channelCode + "\n Self ID : " + userId + "\n Speaker: " + speaker);
                    // createChooser makes the system show an app picker each time, titled with a
                    // string resource.
                    requireContext.startActivity(Intent.createChooser(intent, requireContext.getString(R.string.share_audio_debug)));
                    return;
                }
                return;
            default:
                RoomSettingsFragment fragment2 = this.fragment;
                ChannelState channelState2 = this.state;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(channelState2, "$state");
                // The channel id must be non-null or the check below throws. The topic may be null
                // when the state holds no channel, and then the title screen opens with no preset
                // topic.
                String channelId = channelState2.channelId;
                LocalWithAccessChannel localWithAccessChannel = channelState2.channel;
                String topic = localWithAccessChannel != null ? localWithAccessChannel.topic : null;
                Intrinsics.checkNotNullParameter(channelId, "channel");
                NavigationUtils.navigateTo(fragment2, R.id.set_channel_title, InstabugLog2.toBundle(new SetChannelTitleArgs(channelId, topic)), null, 12);
                return;
        }
    }
}
