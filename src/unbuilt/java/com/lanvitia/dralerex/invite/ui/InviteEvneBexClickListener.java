/*
 * Handles three kinds of click on the invite screen, picked by the which index: opening a user's
 * profile, selecting a user, or sharing the club's secret link. The untyped target field carries
 * whatever the chosen branch needs, so each caller of the constructor must pair the index with the
 * matching object.
 */
package com.lanvitia.dralerex.invite.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;

import invite.state.InviteEvneBexViewState;

import pg.SpannableTexts;

import app.feed.items2.UserBaseItem;

import u4.ItemWrapper;

import xm.CoroutineScopes;

public final class InviteEvneBexClickListener implements View.OnClickListener {

    public final int which;
    public final InviteEvneBexFragment fragment;
    public final Object target;

    /**
     * The cast of target in onClick depends on which: an ItemWrapper for 0 and 1, and an
     * InviteEvneBexViewState for any other value.
     */
    public InviteEvneBexClickListener(InviteEvneBexFragment fragment, Object obj, int i) {
        this.which = i;
        this.fragment = fragment;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                ItemWrapper wrapper = (ItemWrapper) this.target;
                // 124 is the default-argument mask for the trailing parameters
                SpannableTexts.openProfile(this.fragment, ((UserBaseItem) wrapper.value).getUser(), SourceLocation.SOCIAL_CLUB, false, false, null, null, null, 124);
                return;
            }
            case 1: {
                ItemWrapper wrapper = (ItemWrapper) this.target;
                InviteEvneBexFragment.Companion companion2 = InviteEvneBexFragment.Companion;
                // An item already marked selected sends nothing, so tapping a selected row
                // produces no event.
                if (!wrapper.selected) {
                    this.fragment.getViewModel().handle(new InviteEvneBexViewModel.SelectUser((UserBaseItem) wrapper.value));
                }
                return;
            }
            default: {
                InviteEvneBexViewState state = (InviteEvneBexViewState) this.target;
                String name = state.club.evneBex.name;
                InviteEvneBexFragment.Companion companion3 = InviteEvneBexFragment.Companion;
                // The link is read at click time from the text shown in the secret-link view, not
                // from the state, so the share sheet gets whatever text is on screen.
                String link = this.fragment.getBinding().secretLink.linkText.getText().toString();
                CoroutineScopes.withState(this.fragment.getViewModel(), new InviteEvneBexFragment$showSecretLinkShareSheet$1(this.fragment, name, link));
                return;
            }
        }
    }

    /**
     * Shortcut constructor fixed to index 1, the select-user branch.
     */
    public InviteEvneBexClickListener(ItemWrapper wrapper, InviteEvneBexFragment fragment) {
        this.which = 1;
        this.target = wrapper;
        this.fragment = fragment;
    }
}
