/*
 * Exposes BuddyListState.sentWaves as a property reference, reading the list from a receiver cast
 * to BuddyListState.
 */
package com.lanvitia.android.ui.hallway.feed

import buddylist.BuddyListState
import kotlin.jvm.internal.PropertyReference1Impl

internal object FeedListFragmentOnViewCreated9 : PropertyReference1Impl(BuddyListState::class, "sentWaves", "getSentWaves()Ljava/util/List;") {
    override fun get(receiver: Any?) = (receiver as BuddyListState).sentWaves
}
