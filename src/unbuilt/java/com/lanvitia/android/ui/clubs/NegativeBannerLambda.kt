/*
 * Sets a banner's message to the generic error text from the fragment's error message factory.
 */
package com.lanvitia.android.ui.clubs

import app.ui.banner.BannerBuilder

internal class NegativeBannerLambda(
    private val fragment: ClubFragment,
) : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setMessage(fragment.errorMessageFactory.genericErrorMessage())
    }
}
