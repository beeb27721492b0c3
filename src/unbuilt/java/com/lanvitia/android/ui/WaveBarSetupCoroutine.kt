/*
 * Launches the wave bar job in the delegate's scope and cancels that job once the session job
 * completes; the Int argument is not used.
 */
package com.lanvitia.android.ui

import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import di.EntryPointLookup
import kotlinx.coroutines.launch
import session.SessionEntryPoint

internal class WaveBarSetupCoroutine(
    private val delegate: TabbedClubhouseActivityDelegate,
    private val binding: ActivityClubhouseTabbedBinding
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {

        // The launch returns at once, so invoke does not wait for the setup to run.
        val job = delegate.scope.launch {
            WaveBarJob(delegate, binding).invoke()
        }

        // Tie the wave bar job to the session job's lifetime
        val waveBarDisposable = EntryPointLookup.get(delegate.context, SessionEntryPoint::class.java)
            .session().job
            .invokeOnCompletion { job.cancel() }

        // The completion-handler handle is registered through observeDestroy on the activity's
        // lifecycle.
        delegate.fragmentActivity.lifecycle.addObserver(observeDestroy(waveBarDisposable))
    }
}
