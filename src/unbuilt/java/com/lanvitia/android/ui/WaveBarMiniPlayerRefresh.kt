/*
 * Each call asks the delegate to rebind the miniplayer views in binding, passing false for all
 * three flags; the scope argument is not read.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import l40.z

/**
 * Rebinds the miniplayer views of [binding].
 */
private class WaveBarMiniPlayerRefresh(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding
) : suspend (z) -> Unit {
    override suspend fun invoke(scope: z) {
        delegate.bindMiniPlayer(binding, false, false, false)
    }
}
