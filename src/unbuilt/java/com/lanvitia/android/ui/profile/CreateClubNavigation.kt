/*
 * Navigates from the profile fragment to the create-club screen with custom navigation options and
 * no argument bundle.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.app.R
import navigation.navigate
import p1.m_2

public final class CreateClubNavigation : Function0<Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke() {
        // Besides the flags and -1, m_2 gets the slide_up, stay, stay and slide_down animation
        // resources in that order, so a change to either side must keep the positions matched.
        navigate(
            this.fragment,
            R.id.createClubFragment,
            navOptions = m_2(
                false,
                false,
                -1,
                false,
                false,
                R.anim.slide_up,
                R.anim.stay,
                R.anim.stay,
                R.anim.slide_down,
            ),
        )
    }
}
