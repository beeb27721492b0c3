/*
 * When run, submits a ViewInspectionTask for the stored state and request to the background
 * executor, with a fixed third argument of 0.
 */
package com.instabug.bug.screenshot

import capture.ScreenshotRequest
import executor.BackgroundExecutor
import app.viewhierarchy.tasks.ViewInspectionTask

internal class ScreenshotDispatchLambda (
    private val seeker: ChannelState,
    private val quantifier: ScreenshotRequest
) : () -> Unit {
    override fun invoke() {
        val task = ViewInspectionTask(seeker, quantifier, 0)
        BackgroundExecutor.submit(task)
    }
}
