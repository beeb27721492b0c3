/*
 * Navigates from the profile fragment to the create-club destination with no arguments, sliding
 * the new screen up while the profile stays still.
 */
package com.lanvitia.android.ui.profile

import androidx.navigation.navOptions
import com.lanvitia.app.R
import id.NavigationUtils

internal class OpenCreateClubAction(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        NavigationUtils.navigate(
            fragment,
            R.id.createClubFragment,
            args = null,
            navOptions {
                // On back, the profile stays still while the club screen slides down, the reverse
                // of the forward motion.
                anim {
                    enter = R.anim.slide_up
                    exit = R.anim.stay
                    popEnter = R.anim.stay
                    popExit = R.anim.slide_down
                }
            }
        )
    }
}
