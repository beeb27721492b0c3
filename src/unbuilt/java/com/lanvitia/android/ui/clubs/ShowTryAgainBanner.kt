/*
 * Sets a banner's message to the try-again text that the fragment's errorMessageFactory supplies
 * when the lambda runs.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder

internal class ShowTryAgainBanner(
    private val clubFragment: ClubFragment
) : Function1<BannerBuilder, Unit> {
    override fun invoke(bannerBuilder: BannerBuilder) {
        bannerBuilder.setMessage(clubFragment.errorMessageFactory.getTryAgainMessage())
    }
}
