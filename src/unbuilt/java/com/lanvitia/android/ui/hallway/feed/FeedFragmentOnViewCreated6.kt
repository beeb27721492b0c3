/*
 * Selector that reads feedItems from a FeedState, for use as a projection function.
 */
package com.lanvitia.android.ui.hallway.feed

fun FeedState.onViewCreated6() = feedItems
