/*
 * ViewPager that can be disabled and that reports a horizontal drag past either end of its pages.
 * onInterceptTouchEvent records the down point. On moves the pager itself intercepts, it emits
 * SwipeStartEvent for a backward drag on the first page or SwipeEndEvent for a forward drag on the
 * last page, at most once per gesture. Events go to swipeFlow, which replays the latest event to
 * new collectors and drops the oldest when full.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import coreui.SwipeEndEvent
import coreui.SwipeStartEvent
import kotlin.math.abs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import swipe.SwipeEvent

open class CustomSwipeViewPager(
    context: Context, attrs: AttributeSet?
) : ViewPager(context, attrs) {
    private var isSwipeIntercepted: Boolean = false

    private var downX: Float = 0.0f
    private var downY: Float = 0.0f
    private val events = MutableSharedFlow<SwipeEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val swipeFlow: SharedFlow<SwipeEvent> get() = events

    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A disabled pager neither intercepts nor handles touches, so child views get all input.
        if (!isEnabled) return false
        val handled = super.onInterceptTouchEvent(event)
        val currentX = event.rawX
        val currentY = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isSwipeIntercepted = false
                downX = currentX
                downY = currentY
            }
            MotionEvent.ACTION_MOVE -> {
                // Checks only moves the pager intercepts, and stops after the first event of a
                // gesture.
                if (isSwipeIntercepted || !handled) return handled
                // Uses raw screen coordinates: a down at x 300 and a move to x 320 is a backward
                // swipe.
                val backwardsSwipe = downX < currentX
                val forwardsSwipe = downX > currentX
                val isFirstPage = currentItem == 0
                // Vertical travel must stay under 5 px, so 4 px passes and 6 px does not.
                val isSwipeNearlyUpDown = abs(currentY - downY) < 5F
                if (backwardsSwipe && isFirstPage && isSwipeNearlyUpDown) {
                    isSwipeIntercepted = true
                    events.tryEmit(SwipeStartEvent)
                } else if (forwardsSwipe && currentItem == adapter!!.count - 1 && isSwipeNearlyUpDown) {
                    isSwipeIntercepted = true
                    events.tryEmit(SwipeEndEvent)
                }
            }
        }
        return handled
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        return super.onTouchEvent(event)
    }
}
