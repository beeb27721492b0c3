/*
 * Defines a reusable banner setup that shows the Instagram connection error message.
 */
package com.lanvitia.android.extensions

import app.ui.banner.BannerBuilder
import com.lanvitia.app.R

/**
 * Run on a BannerBuilder receiver; it sets only the message.
 */
val InstagramConnectErrorBanner: BannerBuilder.() -> Unit
    get() = {
        setMessage(R.string.instagram_connect_error)
    }
