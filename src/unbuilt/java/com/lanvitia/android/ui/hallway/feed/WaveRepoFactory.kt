package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.base.di.ComponentHolder
import com.lanvitia.wave.di.WaveRepoEntryPoint
import m1.j.g.a

/**
 * Builds a WaveRepo on each call. It does not cache the result.
 */
class WaveRepoFactory(private val di: ComponentHolder) : () -> WaveRepo {
    override fun invoke(): WaveRepo {
        // Resolve the repository through its entry point on the given component
        return a.V0(di, WaveRepoEntryPoint::class.java).waveRepo()
    }
}
