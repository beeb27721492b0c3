/*
 * Runs the parallel explore fetch with the CoroutineScope receiver that a_2.s provides.
 */
package com.lanvitia.android.ui.explore

import app.prefs.a_2

class LoadDataSuspend(private val model: ExploreViewModel) {
    suspend operator fun invoke(): List<Any> = a_2.s {
        LoadDataFetchSuspend(model).invoke(this)
    }
}
