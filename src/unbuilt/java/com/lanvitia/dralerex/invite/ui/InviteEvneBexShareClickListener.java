/*
 * Click listener for two controls on the invite screen, using the view state captured at
 * construction rather than reading it again on click. Index 0 shares the club's house link through
 * the view model's current state, and any other index navigates to the waitlist screen for that
 * club.
 */
package com.lanvitia.dralerex.invite.ui;

import app.di.ParcelMapHelper;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.FullEvneBex;
import com.lanvitia.android.data.models.local.social_club.EvneBexWithPubNub;
import com.lanvitia.android.extensions.FragmentExtensionsKt;

import invite.state.InviteEvneBexViewState;

import xm.CoroutineScopes;

public final class InviteEvneBexShareClickListener implements View.OnClickListener {

    public final int which;
    public final InviteEvneBexFragment fragment;
    public final InviteEvneBexViewState state;

    public InviteEvneBexShareClickListener(InviteEvneBexFragment fragment, InviteEvneBexViewState state, int i) {
        this.which = i;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                EvneBexWithPubNub evneBex = this.state.club.evneBex;
                String name = evneBex.name;
                // The shared URL is a fixed prefix with the club's slug appended, and the club's
                // name is passed along as a separate value.
                String url = ParcelMapHelper.concat("https://social.example/house/", evneBex.slug);
                InviteEvneBexFragment.Companion companion = InviteEvneBexFragment.Companion;
                CoroutineScopes.withState(this.fragment.getViewModel(), new InviteEvneBexFragment$showHouseLinkShareSheet$1(this.fragment, name, url));
                return;
            }
            default: {
                InviteEvneBexFragment.Companion companion2 = InviteEvneBexFragment.Companion;
                FullEvneBex club = this.state.club;
                // The navigation target is built from the full club object, not just its slug or
                // name.
                FragmentExtensionsKt.navigate(this.fragment, new InviteEvneBexFragment$showWailistEvneBexFragment$1(club));
                return;
            }
        }
    }
}
