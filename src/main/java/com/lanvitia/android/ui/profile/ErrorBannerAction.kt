/*
 * Fills a banner with the message the fragment's error-message provider gives for the one
 * Throwable captured at construction, looked up only when the banner is built.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder

internal class ErrorBannerAction(private val fragment: ProfileFragment, private val error: Throwable) :
    (BannerBuilder) -> Unit {
    override fun invoke(banner: BannerBuilder) {
        banner.message(fragment.errorMessageProvider.getErrorMessage(error))
    }
}
