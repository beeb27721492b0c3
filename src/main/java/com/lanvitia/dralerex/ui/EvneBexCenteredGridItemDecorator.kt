package com.lanvitia.dralerex.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import app.fendalin.EvneBexListItemModel as EvneBexListItemBase
import app.fendalin.EvneBexListItemModel2 as EvneBexModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder

class EvneBexCenteredGridItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Other models keep the default zero offsets.
        if (findEpoxyModel(view, parent) !is EvneBexListItemBase) return

        // Only the children currently attached to the RecyclerView are checked, not every adapter
        // item.
        val allGridItems =
            parent
                .children
                .map { findEpoxyModel(it, parent) }

        val hasClubs =
            allGridItems.any {
                it is EvneBexModel
            }
        // If any club is present, the normal grid layout is left as is.
        if (hasClubs) return

        // Without any club in the grid, shift the item so it sits centred in the list.
        val totalWidth = parent.width - parent.paddingStart - parent.paddingEnd
        val singleItemWidth = totalWidth / 2
        // Example: content width 1000 and span count 2 give item width 500 and spacing
        // (1000-500)/2 = 250. Setting left 250 and right -250 moves the item 250 right without
        // resizing it. The layout manager must be a GridLayoutManager, or this cast throws.
        val sameSpacing =
            (
                totalWidth - singleItemWidth
            ) / (parent.layoutManager as GridLayoutManager).spanCount

        outRect.left = sameSpacing
        outRect.right = -sameSpacing
    }

    fun findEpoxyModel(view: View, recyclerView: RecyclerView): EpoxyModel<*>? {
        val vh = recyclerView.findContainingViewHolder(view) as? EpoxyViewHolder
        return vh?.model
    }
}
