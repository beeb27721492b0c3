/*
 * Keeps a ScrollingPagerIndicator in step with adapter changes. a() sets the dot count from the
 * item count of pagerHelper.d and then calls pagerHelper.f(), and the five ranged callbacks ignore
 * their arguments and delegate to a().
 */
package ui.indicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import ru.tinkoff.scrollingpagerindicator.a_2;

public final class PagerDataObserver extends RecyclerView.h_2 {
    public final a_2 pagerHelper;

    public final ScrollingPagerIndicator indicator;

    public PagerDataObserver(a_2 pagerHelper, ScrollingPagerIndicator scrollingPagerIndicator) {
        this.pagerHelper = pagerHelper;
        this.indicator = scrollingPagerIndicator;
    }

    // every adapter change refreshes the dot count
    @Override
    public final void a() {
        this.indicator.setDotCount(this.pagerHelper.d.getItemCount());
        this.pagerHelper.f();
    }

    @Override
    public final void b(int i, int i2) {
        // Both int arguments are ignored, and the count is rebuilt from the adapter.
        a();
    }

    @Override
    public final void c(int i, int i2, Object obj) {
        a();
    }

    @Override
    public final void d(int i, int i2) {
        a();
    }

    @Override
    public final void e(int i, int i2) {
        a();
    }

    @Override
    public final void f(int i, int i2) {
        a();
    }
}
