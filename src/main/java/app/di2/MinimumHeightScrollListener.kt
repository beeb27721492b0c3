package app.di2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * Raises the RecyclerView's minimum height to the largest non-zero measured height seen so far,
 * so it never shrinks back once it has grown.
 */
class MinimumHeightScrollListener(val heightRef: Ref.IntRef) : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    val height = recyclerView.measuredHeight
    // A zero height occurs before layout and is skipped so it cannot be recorded.
    if (height != 0) {
      // Only growth is recorded; for example, heights of 400 then 300 leave the minimum at 400.
      if (heightRef.element < height) {
        heightRef.element = height
        recyclerView.minimumHeight = height
      }
    }
  }
}
