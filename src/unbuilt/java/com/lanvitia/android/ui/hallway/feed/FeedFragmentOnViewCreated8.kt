/*
 * Suspending handler that asks the fragment's epoxyController to rebuild its models each time it
 * is called.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.paging.PagingData

suspend fun FeedFragment.onViewCreated8(feedItems: PagingData<*>, flag: Boolean) {
    epoxyController.requestModelBuild()
}
