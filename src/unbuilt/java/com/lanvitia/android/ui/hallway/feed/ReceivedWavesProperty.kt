/*
 * A Kotlin property reference to BuddyListState.receivedWaves; get casts its receiver, so the
 * receiver must be a BuddyListState.
 */
package com.lanvitia.android.ui.hallway.feed

import buddies.BuddyListState
import kotlin.jvm.internal.PropertyReference1Impl

object ReceivedWavesProperty : PropertyReference1Impl(BuddyListState::class, "receivedWaves", "getReceivedWaves()Ljava/util/List;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BuddyListState).receivedWaves
    }
}
