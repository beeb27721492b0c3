/*
 * Fills in a termination record with app state. It names the current activity and builds a State
 * capped by the configured capacity. It then writes the serialized State to a state file and
 * stores the returned URI on the record, which is changed in place.
 */
package com.instabug.terminations.model

import fragment.lifecycle.ActivityTracker
import android.content.Context
import com.instabug.library.model.State
import com.instabug.terminations.di.TerminationsDependencies
import app.files.FileUriWriter
import diskutils.StateFiles
import terminationdata.Termination

internal object TerminationStateWriter : (Termination, Context) -> Unit {
    override fun invoke(stateInfo: Termination, context: Context) {
        val activity = ActivityTracker.getInstance().currentActivity

        // "NA" is stored when no activity is tracked, so activityName is set on every call.
        stateInfo.activityName = activity?.javaClass?.name ?: "NA"
        val maxCapacity = TerminationsDependencies.configurationProvider().maxCapacity()
        val state = State.Builder(context)
            .build(true, true, maxCapacity)
        state.prepare()

        // The same file name is used on every call, so each termination's state is written to that
        // one state file.
        val file = StateFiles.getStateFile(
            context,
            "app_termination_state"
        )

        stateInfo.stateUri =
            FileUriWriter(file, state.serialize())
                .execute(context)
    }
}
