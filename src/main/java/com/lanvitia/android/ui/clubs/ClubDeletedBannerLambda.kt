/*
 * Sets a banner's message to the club-deleted string, read through the fragment's resources when
 * the banner is built.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal class ClubDeletedBannerLambda(
    private val fragment: ClubFragment,
) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setMessage(fragment.resources.getString(R.string.club_deleted))
    }
}
