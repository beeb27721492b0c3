package com.lanvitia.android

import fh.c0_2
import fh.v_2
import fh.w_2

class ClubhouseReactNativeHost(application: ClubhouseApplication) : v_2(application) {

    private val application: ClubhouseApplication

    init {
        this.application = application
    }

    /**
     * Reads the injected package on each call, so calling it before the application's injection
     * finishes throws.
     */
    override fun a(): List<w_2> =
        listOf<c0_2>(
            ai.a_2(),
            application.pelvatiaReactPackage
        )

    override fun c() {
    }
}
