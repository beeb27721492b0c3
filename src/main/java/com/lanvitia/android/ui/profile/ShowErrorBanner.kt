/*
 * Sets a banner message by turning the stored Throwable into text with the fragment's
 * errorMessageProvider.
 */
package com.lanvitia.android.ui.profile

import app.ui.banner.BannerBuilder

public final class ShowErrorBanner : Function1<BannerBuilder, Unit> {
    private final val error: Throwable
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment, error: Throwable) : super()  {
        this.fragment = fragment
        this.error = error
    }

    public override fun invoke(it: BannerBuilder) {
        // The text is looked up when the banner is built, not when the handler is created.
        it.message(this.fragment.errorMessageProvider.getErrorMessage(this.error))
    }
}
