/*
 * One listener class serves two unrelated clicks, chosen by the which field. With which 0, it
 * shares an audio log file from the app's files directory through a send chooser, adding the
 * channel name, the own user id and a speaker flag. With any other value, it records a
 * BACKGROUND_MUSIC_PLAYED entry in the action trail for a music item and selects that item in the
 * music view model. The fragment and data fields are cast to the types each branch expects, so
 * they must agree with which.
 */
package com.lanvitia.rooms.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel;
import com.lanvitia.android.user.model.User;
import com.lanvitia.app.R;

import channelstate.ChannelSessionState;
import app.replay.ChannelState;
import kotlin.jvm.internal.Intrinsics;
import l4.LiveChannelState;

import helpers.BackgroundMusicResources;

import java.io.File;

public final class BugReportOrMusicClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 shares the log from a RoomSettingsFragment with a ChannelState, and
     * any other value handles a music item in a SelectBackgroundMusicFragment.
     */
    public final int which;
    public final BaseFragment fragment;
    /**
     * Holds a ChannelState when which is 0 and a BackgroundMusicItemViewState otherwise.
     */
    public final Object data;

    public BugReportOrMusicClickListener(BaseFragment baseFragment, Object obj, int which) {
        this.which = which;
        this.fragment = baseFragment;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.which;
        // Stays null unless the session is a LiveChannelState, in which case the shared text reads
        // "Speaker: null".
        Boolean bool = null;
        if (i == 0) {
            RoomSettingsFragment roomSettingsFragment = (RoomSettingsFragment) this.fragment;
            ChannelState channelState = (ChannelState) this.data;
            Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
            Intrinsics.checkNotNullParameter(channelState, "$state");
            Context requireContext = roomSettingsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ChannelSessionState sessionState = channelState.sessionState;
            Intrinsics.checkNotNullParameter(sessionState, "state");
            // Share the local audio log together with channel and user details.
            if (new File(requireContext.getFilesDir(), "clubhouse.log").exists()) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                File file = new File(requireContext.getFilesDir(), "clubhouse.log");
                // The authority is the package name followed by ".provider", and it must match a
                // FileProvider that the app declares.
                Uri uri = FileProvider.getUriForFile(requireContext, requireContext.getPackageName() + ".provider", file.getAbsoluteFile());
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         …le.absoluteFile\n        )");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.SUBJECT", "Roomcast Android Audio Bug Report");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"audio-feedback@support.example"});
                LocalWithAccessChannel channel = sessionState.getChannel();
                String channelName = channel != null ? channel.channelName : null;
                User user = sessionState.getSelfUser();
                Integer selfId = user != null ? user.getId() : null;
                if (sessionState instanceof LiveChannelState) {
                    bool = Boolean.valueOf(((LiveChannelState) sessionState).isSpeaker());
                }
                // A missing channel or user appears as the word null in the text, for example
                // "Channel: null".
                intent.putExtra("android.intent.extra.TEXT", "Channel: " + channelName + "\n Self ID : " + selfId + "\n Speaker: " + bool);
                requireContext.startActivity(Intent.createChooser(intent, requireContext.getString(R.string.share_audio_debug)));
            }
        } else {
            SelectBackgroundMusicFragment selectBackgroundMusicFragment = (SelectBackgroundMusicFragment) this.fragment;
            BackgroundMusicItemViewState backgroundMusicItemViewState = (BackgroundMusicItemViewState) this.data;
            Intrinsics.checkNotNullParameter(selectBackgroundMusicFragment, "this$0");
            Intrinsics.checkNotNullParameter(backgroundMusicItemViewState, "$musicItem");
            // The entry is recorded before the selection action is sent, using the item's display
            // name and the URI looked up for its music type.
            selectBackgroundMusicFragment.getActionTrailRecorder().recordAction("BACKGROUND_MUSIC_PLAYED", selectBackgroundMusicFragment.getSelfUserId(), selectBackgroundMusicFragment.getChannel(), backgroundMusicItemViewState.displayName, BackgroundMusicResources.getUri(backgroundMusicItemViewState.musicType));
            selectBackgroundMusicFragment.getViewModel().processAction(new SelectBackgroundMusicViewModel.OnMusicItemSelected(backgroundMusicItemViewState.musicType));
        }
    }
}
