/*
 * Turns a chosen Club into a JoinClub action and dispatches it to the profile fragment's view
 * model, which is the only thing the handler holds.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.club.Club
import app.action3.JoinClub

public final class ClubRulesHandler : Function1<Club, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(it: Club) {
        this.fragment.viewModel.dispatch(JoinClub(it))
    }
}
