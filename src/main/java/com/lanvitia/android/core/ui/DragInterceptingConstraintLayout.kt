package com.lanvitia.android.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.banner.DragEvent
import app.ui.banner.DragGestureListener
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A layout that watches the touches passing to its children and reports long vertical drags on
 * [dragFlow], without taking the touches from them.
 */
class DragInterceptingConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /** The raw y where the current gesture began. */
    var startRawY = 0f
        private set

    val dragFlow = MutableSharedFlow<DragEvent>(extraBufferCapacity = 1)

    private val gestureDetector = GestureDetector(context, DragGestureListener(this))

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) startRawY = ev.rawY
        gestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
