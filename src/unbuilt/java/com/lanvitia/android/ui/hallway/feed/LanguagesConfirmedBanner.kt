/*
 * A single shared banner body that sets the text to the languages-confirmed string resource.
 */
package com.lanvitia.android.ui.hallway.feed

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

object LanguagesConfirmedBanner : (BannerBuilder) -> Unit {
    override fun invoke(builder: BannerBuilder) {
        builder.setText(R.string.languages_confirmed)
    }
}
