/*
 * Continues a batch by dropping the first screenshot and running processScreenshotsBatch on the
 * rest in the background. The same completion callback is handed on unchanged.
 */
package com.instabug.bug.screenshot

import android.app.Activity
import concurrent.BackgroundExecutor
import viewhierarchy.ViewHierarchyImage

internal class ScreenshotsBatchAction(
    private val presenter: ScreenshotPresenter,
    private val activity: Activity,
    private val screenshots: List<ViewHierarchyImage>,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The list must hold at least one screenshot. With exactly one, the remainder is empty.
        // subList is a view over the stored list, not a copy.
        val remaining = screenshots.subList(1, screenshots.size)
        BackgroundExecutor.runInBackground {
            processScreenshotsBatch(
                presenter,
                remaining,
                activity,
                onComplete
            )
        }
    }
}
