/*
 * When invoked, switches to the main thread and calls the presenter's onPrivacyNotAgreed with the
 * stored activity and request. It also passes a ScreenshotDismissAction that can later close that
 * request's screenshot dialog.
 */
package com.instabug.bug.screenshot

import android.app.Activity
import concurrent.BackgroundExecutor
import viewhierarchy.ViewHierarchyImage

internal class ScreenshotRetryAction(
    private val presenter: ScreenshotPresenter,
    private val activity: Activity,
    private val screenshotRequest: ViewHierarchyImage
) : () -> Unit {
    override fun invoke() {
        val dismissAction = ScreenshotDismissAction(presenter, screenshotRequest)
        BackgroundExecutor.runOnMainThread {
            presenter.onPrivacyNotAgreed(activity, screenshotRequest, dismissAction)
        }
    }
}
