/*
 * Runs loadDataScope's parallel explore fetches inside the CoroutineScope that withScope supplies.
 */
package com.lanvitia.android.ui.explore

import scope.withScope

internal suspend fun ExploreViewModel.loadData() =
    withScope {
        loadDataScope(this@loadData)
    }
