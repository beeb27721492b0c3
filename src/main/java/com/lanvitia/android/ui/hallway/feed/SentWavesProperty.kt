/*
 * A property reference for BuddyListState.sentWaves. get casts its receiver, so any other receiver
 * type throws ClassCastException.
 */
package com.lanvitia.android.ui.hallway.feed

import kotlin.jvm.internal.PropertyReference1Impl
import app.wave.BuddyListState

object SentWavesProperty : PropertyReference1Impl(BuddyListState::class, "sentWaves", "getSentWaves()Ljava/util/List;") {
    public override operator fun get(receiver: Any?): Any? {
        return (receiver as BuddyListState).sentWaves
    }
}
