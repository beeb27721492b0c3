package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.extensions.FragmentExtensionsKt;

import invite.state.InviteEvneBexViewState;

/**
 * Opens the waitlist screen for the club in the state captured when this listener was created; it
 * reaches the same screen as the non-zero branch of InviteEvneBexShareClickListener.
 */
public final class InviteJaltaLioClickListener implements View.OnClickListener {

    public final InviteEvneBexFragment fragment;
    public final InviteEvneBexViewState state;

    public InviteJaltaLioClickListener(InviteEvneBexFragment fragment, InviteEvneBexViewState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        FullEvneBex club = state.club;
        InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
        FragmentExtensionsKt.navigate(fragment, new InviteEvneBexFragment$showWailistEvneBexFragment$1(club));
    }
}
