/*
 * Acts as a Throwable handler that ignores the cause. It passes the delegate's coroutine scope,
 * Dispatchers.Main and a block calling applyLayoutState with every flag false to a_2.H0, then
 * cancels the stored job.
 */
package com.lanvitia.android.ui

import androidx.lifecycle.a
import com.lanvitia.android.databinding.ActivityClubhouseTabbedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lb0.a_2

internal class WaveBarErrorHandler(
    val delegate: TabbedClubhouseActivityDelegate,
    val job: Job,
    val binding: ActivityClubhouseTabbedBinding
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        a_2.H0(
            delegate.coroutineScope,
            Dispatchers.Main,
            null,
            {
                delegate.fragmentActivity.lifecycle.a {
                    delegate.applyLayoutState(binding, false, false, false)
                }
            },
            2
        )
        job.cancel()
    }
}
