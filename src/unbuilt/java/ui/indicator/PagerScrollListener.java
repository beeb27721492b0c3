/*
 * Drives a ScrollingPagerIndicator from RecyclerView scrolling. Every scroll callback calls
 * pagerHelper.f(). When the state argument is 0 and pagerHelper.a() reports a position other than
 * -1, the dot count is reset and the current dot moves to that position.
 */
package ui.indicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import ru.tinkoff.scrollingpagerindicator.a_2;

public final class PagerScrollListener extends RecyclerView.s_2 {
    public final a_2 pagerHelper;

    public final ScrollingPagerIndicator indicator;

    public PagerScrollListener(a_2 pagerHelper, ScrollingPagerIndicator scrollingPagerIndicator) {
        this.pagerHelper = pagerHelper;
        this.indicator = scrollingPagerIndicator;
    }

    @Override
    public final void d(RecyclerView recyclerView, int i, int i2) {
        this.pagerHelper.f();
    }

    // once scrolling settles, sync the indicator with the current position
    @Override
    public final void a(RecyclerView recyclerView, int i) {
        if (i == 0 && this.pagerHelper.a() != -1) {
            a_2 pagerHelper = this.pagerHelper;
            int position = pagerHelper.a();
            if (position != -1) {
                this.indicator.setDotCount(pagerHelper.d.getItemCount());
                // The position must be below the item count. For example, position 5 with 5 items
                // updates the dot count but leaves the current dot where it was.
                if (position < pagerHelper.d.getItemCount()) {
                    this.indicator.setCurrentPosition(position);
                }
            }
        }
    }
}
