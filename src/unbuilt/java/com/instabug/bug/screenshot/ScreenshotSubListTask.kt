/*
 * When run, starts a ScreenshotTask on the background executor for every request after the first,
 * passing the same state, activity and remapper.
 */
package com.instabug.bug.screenshot

import android.app.Activity
import capture.ScreenshotRequest
import executor.BackgroundExecutor

internal class ScreenshotSubListTask(
    private val seeker: ChannelState,
    private val frameHandler: Activity,
    private val quantifiers: List<ScreenshotRequest>,
    private val remapper: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Submit everything except the first entry
        val subList = quantifiers.subList(1, quantifiers.size)
        // The list must hold at least one entry. With exactly one entry, the new task gets an
        // empty list.
        BackgroundExecutor.execute(ScreenshotTask(seeker, subList, frameHandler, remapper))
    }
}
