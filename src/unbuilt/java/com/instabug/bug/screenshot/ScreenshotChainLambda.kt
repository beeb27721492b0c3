/*
 * When run, builds a ScreenshotDispatchLambda from the stored state and request, then submits a
 * ViewHierarchyZipper task to the background executor. That task gets the request, the activity
 * and the lambda.
 */
package com.instabug.bug.screenshot

import android.app.Activity
import capture.ScreenshotRequest
import executor.BackgroundExecutor
import app.viewhierarchy.tasks.ViewHierarchyZipper

internal class ScreenshotChainLambda(
    private val seeker: ChannelState,
    private val frameHandler: Activity,
    private val quantifier: ScreenshotRequest
) : () -> Unit {
    override fun invoke() {
        val onComplete = ScreenshotDispatchLambda(seeker, quantifier)
        val task = ViewHierarchyZipper(quantifier, frameHandler, onComplete)
        BackgroundExecutor.submit(task)
    }
}
