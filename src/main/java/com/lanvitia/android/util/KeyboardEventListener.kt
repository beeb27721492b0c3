/*
 * Detects the soft keyboard showing or hiding by comparing the window's visible frame with the
 * root view's height on every global layout pass, and calls the callback only when the visible
 * state flips, passing the usable height. It registers itself with the lifecycle when constructed,
 * attaches the layout listener on resume and detaches it on pause, so layouts while paused are
 * ignored.
 */
package com.lanvitia.android.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Listener used to discover new keyboard changes.
 */
class KeyboardEventListener(
    lifecycle: Lifecycle,
    private val view: View,
    private val callback: (keyboardVisible: Boolean, usableHeightSansKeyboard: Int) -> Unit
) : LifecycleObserver {

    /**
     * Starts false, so a first layout with the keyboard closed produces no callback.
     */
    private var keyboardVisible = false
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Visible part of the window, which shrinks while the keyboard is shown
            val visibleFrame = Rect()
            view.getWindowVisibleDisplayFrame(visibleFrame)
            val usableHeight = visibleFrame.height()
            val screenHeight = view.rootView.height
            val keyboardHeight = screenHeight - usableHeight

            // Screen 2000 and usable 1400 give a keyboard height of 600, which is above 300 (15%),
            // so the keyboard counts as open.
            val wasOpened = keyboardHeight > screenHeight * 0.15
            if (keyboardVisible != wasOpened) {
                keyboardVisible = wasOpened
                callback(keyboardVisible, usableHeight)
            }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
