package com.lanvitia.android.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A disabled view is drawn half transparent. */
fun View.setEnabledAlpha(enabled: Boolean) {
    alpha = if (enabled) 1f else 0.5f
}

fun View.setBottomMargin(@DimenRes margin: Int) =
    updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = resources.getDimensionPixelSize(margin) }

/** Calls [onEndReached] when a scroll shows the list's last item, while [fragment] has a view. */
fun RecyclerView.setOnEndReached(fragment: Fragment, onEndReached: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = recyclerView.adapter?.itemCount ?: 0
            if (fragment.view != null && count > 0 && manager.findLastVisibleItemPosition() == count - 1) {
                onEndReached()
            }
        }
    })
}
