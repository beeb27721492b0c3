/*
 * Posts the presenter's dismissal of the screenshot dialog for the stored request to the main
 * thread, so any caller's thread can trigger it.
 */
package com.instabug.bug.screenshot

import concurrent.BackgroundExecutor
import viewhierarchy.ViewHierarchyImage

internal class ScreenshotDismissAction(
    private val presenter: ScreenshotPresenter,
    private val screenshotRequest: ViewHierarchyImage
) : () -> Unit {
    override fun invoke() {
        BackgroundExecutor.runOnMainThread {
            presenter.dismissScreenshotDialog(screenshotRequest)
        }
    }
}
