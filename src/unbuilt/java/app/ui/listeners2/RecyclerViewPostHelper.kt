/*
 * Posts a callback onto an Epoxy recycler view's queue and runs it only when the list is not
 * animating.
 */
package app.ui.listeners2

import com.airbnb.epoxy.EpoxyRecyclerView

object RecyclerViewPostHelper {
    /**
     * Runs [callback] when [recyclerView] is done waiting on animations.
     */
    fun postWhenNotAnimating(recyclerView: EpoxyRecyclerView, callback: (EpoxyRecyclerView) -> Unit) =
        recyclerView.post(object : Runnable {
            override fun run() {
                if (recyclerView.isAnimating) {
                    // While animating, the item animator receives a listener built from the
                    // recycler and this same runnable, and the callback is not run. requireNotNull
                    // throws if no item animator is set.
                    requireNotNull(recyclerView.itemAnimator).isRunning(AnimationFinishListener(recyclerView, this))
                } else {
                    callback(recyclerView)
                }
            }
        })
}
