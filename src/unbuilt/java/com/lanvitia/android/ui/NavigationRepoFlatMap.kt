/*
 * Gets the EvneDorRepoProvider entry point from the delegate's activity and forwards every value
 * of the provided object's state flow into this collector.
 */
package com.lanvitia.android.ui

import instabug.EvneDorRepoProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import dagger.hilt.EntryPoints

internal suspend fun FlowCollector<Any?>.navigationRepoFlatMap(delegate: TabbedClubhouseActivityDelegate) =
    EntryPoints.get(delegate.activity, EvneDorRepoProvider::class.java).provide().let {
        it.state.let {
            emitAll(it)
        }
    }
