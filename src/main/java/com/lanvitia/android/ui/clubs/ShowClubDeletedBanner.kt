/*
 * Sets a banner's message to the club-deleted string, looked up through the fragment's resources
 * when the lambda runs.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

internal class ShowClubDeletedBanner(
    private val clubFragment: ClubFragment
) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        bannerBuilder.setMessage(clubFragment.resources.getString(R.string.club_deleted))
    }
}
