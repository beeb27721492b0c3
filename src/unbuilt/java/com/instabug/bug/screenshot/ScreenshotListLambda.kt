/*
 * Given a list of requests, runs a ScreenshotTask over them on the background executor. The task
 * is handed the activity and a ScreenshotChainLambda built for the single request stored at
 * construction.
 */
package com.instabug.bug.screenshot

import android.app.Activity
import capture.ScreenshotRequest
import executor.BackgroundExecutor

internal class ScreenshotListLambda(
    private val seeker: ChannelState,
    private val frameHandler: Activity,
    private val quantifier: ScreenshotRequest
) : (List<ScreenshotRequest>) -> Unit {
    override fun invoke(quantifiers: List<ScreenshotRequest>) {
        val chainLambda = ScreenshotChainLambda(seeker, frameHandler, quantifier)
        val task = ScreenshotTask(seeker, quantifiers, frameHandler, chainLambda)
        BackgroundExecutor.execute(task)
    }
}
