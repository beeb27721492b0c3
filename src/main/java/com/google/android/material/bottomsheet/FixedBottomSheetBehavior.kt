/*
 * Replaces BottomSheetBehavior's callback bookkeeping with a list of its own. The constructor
 * registers one forwarding callback with the base class, and the add, remove and set overrides
 * change only that forwarder's list. The forwarder then passes each state change and slide event
 * on to every listed callback. After instance state is restored, it replays the restored state and
 * reports the slide position, waiting for the next layout if the parent is not laid out yet.
 */
package com.google.android.material.bottomsheet

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

class FixedBottomSheetBehavior<V: View>(context: Context, attributeSet: AttributeSet?):
    BottomSheetBehavior<V>(context, attributeSet) {

    /**
     * The single callback registered with the base class; it relays each event to the callbacks in
     * its list.
     */
    private val c0: a

    init {
        c0 = a()
        super.addBottomSheetCallback(c0)
    }

    override fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        // Changes only the forwarder's list; removing a callback that is not there does nothing.
        c0.a.remove(callback)
    }

    override fun setBottomSheetCallback(callback: BottomSheetCallback?) {
        // Clears every listener first, so passing null just removes them all.
        c0.a.clear()
        if (callback != null) {
            addBottomSheetCallback(callback)
        }
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        super.onRestoreInstanceState(parent, child, state)
        // Update the dispatcher with restored state
        c0.onStateChanged(child, this.state)
        // child.top is only final after layout, so the slide dispatch waits while the parent is
        // unlaid or a layout is pending.
        if (!ViewCompat.isLaidOut(parent) || parent.isLayoutRequested) {
            // Wait for the next layout pass before dispatching the position
            parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so this listener fires only once.
                    v.removeOnLayoutChangeListener(this)
                    if (viewRef != null) {
                        dispatchOnSlide(child.top)
                    }
                }
            })
        } else if (viewRef != null) {
            dispatchOnSlide(child.top)
        }
    }

    override fun addBottomSheetCallback(callback: BottomSheetCallback) {
        // Duplicates are ignored, so each listener gets at most one call per dispatch.
        if (!c0.a.contains(callback)) {
            c0.a.add(callback)
        }
    }

    override fun blocksInteractionBelow(parent: CoordinatorLayout, child: V): Boolean {
        // Only a hidden sheet lets interaction through to the views below
        return (state != STATE_HIDDEN)
    }

    internal class a: BottomSheetCallback() {

        val a: ArrayList<BottomSheetCallback> = ArrayList()

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Iterates over a copy, so a listener can add or remove listeners during dispatch
            // without a ConcurrentModificationException.
            for (callback in a.toList()) {
                callback.onStateChanged(bottomSheet, newState)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            for (callback in a.toList()) {
                callback.onSlide(bottomSheet, slideOffset)
            }
        }

    }
}
