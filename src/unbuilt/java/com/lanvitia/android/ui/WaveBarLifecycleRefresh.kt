/*
 * Each call passes the activity's lifecycle and a new WaveBarMiniPlayerRefresh, built from the
 * same delegate and binding, to a0_2.a; the scope argument is not forwarded.
 */
package com.lanvitia.android.ui

import androidx.lifecycle.a0_2
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import l40.z

/**
 * Runs [WaveBarMiniPlayerRefresh] within the lifecycle of the activity.
 */
private class WaveBarLifecycleRefresh(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding
) : suspend (z) -> Unit {
    override suspend fun invoke(scope: z) {
        a0_2.a(
            delegate.fragmentActivity.lifecycle,
            WaveBarMiniPlayerRefresh(delegate, binding)
        )
    }
}
