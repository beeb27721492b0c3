/*
 * Takes a list of screenshots and runs processScreenshotsBatch on them in the background. A
 * ScreenshotRetryAction for the same presenter, activity and request is passed as the batch's
 * final callback.
 */
package com.instabug.bug.screenshot

import android.app.Activity
import concurrent.BackgroundExecutor
import viewhierarchy.ViewHierarchyImage

internal class ScreenshotListHandler(
    private val presenter: ScreenshotPresenter,
    private val activity: Activity,
    private val screenshotRequest: ViewHierarchyImage
) : (List<ViewHierarchyImage>) -> Unit {
    override fun invoke(screenshots: List<ViewHierarchyImage>) {
        // Built on the calling thread and captured by the background task.
        val retryAction = ScreenshotRetryAction(presenter, activity, screenshotRequest)
        BackgroundExecutor.runInBackground {
            processScreenshotsBatch(presenter, screenshots, activity, retryAction)
        }
    }
}
