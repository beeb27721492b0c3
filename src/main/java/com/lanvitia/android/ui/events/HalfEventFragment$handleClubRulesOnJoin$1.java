package com.lanvitia.android.ui.events;

import com.lanvitia.android.data.models.local.club.Club;

import app.ui.banner.BannerBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The event sheet's answer to the club's rules sheet (JoinClubClickListener waits for it under
 * "club_rules_shown"): the rules sheet joined the club, so the club's banner goes.
 */
public final class HalfEventFragment$handleClubRulesOnJoin$1 implements Function1<Club, Unit> {
    public final HalfEventFragment fragment;
    public final BannerBuilder dialog;

    public HalfEventFragment$handleClubRulesOnJoin$1(HalfEventFragment fragment, BannerBuilder dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Club club) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
