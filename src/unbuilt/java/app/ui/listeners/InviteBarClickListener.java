/*
 * Forwards a click to the invite bar's onInviteClick callback. The callback is read at click time,
 * not at construction, so a callback set later is still used. When the callback is null the click
 * does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvitia.android.ui.channels.views.ChannelInviteBar;

import kotlin.jvm.internal.Intrinsics;

import g30.j_2;

import app.functions.a_2;

public final class InviteBarClickListener implements View.OnClickListener {

    public final ChannelInviteBar inviteBar;

    public InviteBarClickListener(ChannelInviteBar channelInviteBar) {
        this.inviteBar = channelInviteBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelInviteBar channelInviteBar = this.inviteBar;
        Intrinsics.checkNotNullParameter(channelInviteBar, "this$0");
        a_2<j_2> function0 = channelInviteBar.onInviteClick;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
