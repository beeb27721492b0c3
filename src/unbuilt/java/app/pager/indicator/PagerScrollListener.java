/*
 * Scroll listener that updates a ScrollingPagerIndicator from the helper. When a() receives 0 and
 * the helper reports a position other than -1, it resets the dot count and moves to that position.
 * d() calls the helper's f on every call.
 */
package app.pager.indicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerScrollListener extends RecyclerView.s_2 {
    public final ScrollingPagerIndicator indicator;
    public final ru.tinkoff.scrollingpagerindicator.a_2 pagerHelper;

    public PagerScrollListener(ru.tinkoff.scrollingpagerindicator.a_2 helper, ScrollingPagerIndicator scrollingPagerIndicator) {
        this.pagerHelper = helper;
        this.indicator = scrollingPagerIndicator;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.s_2
    public final void a(RecyclerView recyclerView, int i) {
        int position;
        if (i == 0 && this.pagerHelper.a() != -1 && (position = this.pagerHelper.a()) != -1) {
            this.indicator.setDotCount(this.pagerHelper.d.getItemCount());
            // The position is applied only when it is below the item count, so a position past the
            // end leaves the current dot unchanged.
            if (position < this.pagerHelper.d.getItemCount()) {
                this.indicator.setCurrentPosition(position);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.s_2
    public final void d(RecyclerView recyclerView, int i, int i2) {
        this.pagerHelper.f();
    }
}
