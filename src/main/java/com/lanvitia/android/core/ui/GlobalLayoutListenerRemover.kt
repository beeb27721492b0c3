/*
 * Unregisters a global layout listener from a view's tree observer once the lifecycle this
 * observer is added to reaches ON_DESTROY.
 */
package com.lanvitia.android.core.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class GlobalLayoutListenerRemover(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
