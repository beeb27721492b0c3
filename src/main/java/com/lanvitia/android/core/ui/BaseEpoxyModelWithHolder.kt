package com.lanvitia.android.core.ui

import com.airbnb.epoxy.EpoxyModelWithHolder
import app.ui.banner.BaseCoroutineController
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseEpoxyModelWithHolder<T : BaseCoroutineController> : EpoxyModelWithHolder<T>() {
    var visibilityCallback: (() -> Unit)? = null

    override fun onVisibilityStateChanged(adapterPosition: Int, holder: T) {
        // Runs only when this value is 5, 250 ms later. The callback is read again then, so
        // clearing it in between skips the call.
        if (visibilityCallback != null && adapterPosition == 5) {
            holder.scope.launch {
                delay(250L)
                visibilityCallback?.invoke()
            }
        }
    }

    /**
     * Cancels any delayed callback still pending on this holder's scope.
     */
    override fun onViewDetachedFromWindow(holder: T) {
        holder.scope.coroutineContext.cancelChildren()
    }

    override fun unbind(holder: T) {
        holder.scope.coroutineContext.cancelChildren()
    }
}
