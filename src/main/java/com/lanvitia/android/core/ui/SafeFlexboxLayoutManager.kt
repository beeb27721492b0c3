/*
 * A flexbox layout manager for RecyclerView whose generateLayoutParams turns any incoming params
 * into flexbox LayoutParams.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // Always hands back FlexboxLayoutManager.LayoutParams, copying margins when the source has them
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams? {
        // RecyclerView.LayoutParams extends MarginLayoutParams, so it is matched first and copied
        // with its margins. Params without margins keep only their width and height.
        return when (lp) {
            is RecyclerView.LayoutParams -> LayoutParams(ViewGroup.MarginLayoutParams(lp as ViewGroup.MarginLayoutParams))
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
    }
}
