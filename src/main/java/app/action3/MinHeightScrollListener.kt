package app.action3

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Keeps the RecyclerView's minimum height at the largest measured height seen so far.
 */
class MinHeightScrollListener(val maxHeight: Ref.IntRef) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        val height = recyclerView.measuredHeight
        // A view that hasn't been measured reports 0; skip it.
        if (height == 0) return
        // The height only grows. Measuring 400 and then 300 leaves the minimum at 400.
        if (maxHeight.element >= height) return
        maxHeight.element = height
        recyclerView.minimumHeight = height
    }
}
