/*
 * Epoxy carousel that fades its horizontal edges and keeps a view pool of its own; the fade is
 * drawn from the view's outer edges, not from inside its padding.
 */
package com.lanvitia.backchannel.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel

class FadingEdgeCarousel : Carousel {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ){
        isHorizontalFadingEdgeEnabled = true
    }

    /**
     * Together with createViewPool, each carousel builds a fresh pool instead of reusing one per
     * Context.
     */
    override fun shouldShareViewPoolAcrossContext(): Boolean {
        return false
    }

    override fun createViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Drawing adds these offsets to the padded bounds, so they cancel the padding on each side.
     */
    override fun getLeftPaddingOffset(): Int {
        return -paddingLeft
    }

    override fun getRightPaddingOffset(): Int {
        return paddingRight
    }

    override fun isPaddingOffsetRequired(): Boolean {
        // Let the fading edges extend over the horizontal padding
        return true
    }
}
