/*
 * Keeps a ScrollingPagerIndicator's dot count in step with the item count read from the helper's d
 * field. Every callback routes to a() whatever its arguments, so any change reported through the
 * base class resets the count and then calls the helper's f.
 */
package app.pager.indicator;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DotCountAdapterObserver extends RecyclerView.h_2 {
    public final ScrollingPagerIndicator indicator;
    public final ru.tinkoff.scrollingpagerindicator.a_2 pagerHelper;

    public DotCountAdapterObserver(ru.tinkoff.scrollingpagerindicator.a_2 helper, ScrollingPagerIndicator scrollingPagerIndicator) {
        this.pagerHelper = helper;
        this.indicator = scrollingPagerIndicator;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void a() {
        this.indicator.setDotCount(this.pagerHelper.d.getItemCount());
        this.pagerHelper.f();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void b(int i, int i2) {
        // Positions and counts are ignored, and the full item count is read again instead of
        // applying a difference.
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void c(int i, int i2, Object obj) {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void d(int i, int i2) {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void e(int i, int i2) {
        a();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void f(int i, int i2) {
        a();
    }
}
