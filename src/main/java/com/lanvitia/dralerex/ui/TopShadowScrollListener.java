/*
 * Scroll listener for the list fragment that shows the top shadow only while the list is scrolled
 * away from its top.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TopShadowScrollListener implements View.OnScrollChangeListener {

    public final EvneBexListFragment list;

    public TopShadowScrollListener(EvneBexListFragment list) {
        this.list = list;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        EvneBexListFragment this_ = this.list;
        EvneBexListFragment.Companion companion = EvneBexListFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        View view2 = this_.getViewBinding().topShadow;
        Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.topShadow");
        // The offset is read from evneBexItems, and the callback's scroll arguments are unused. An
        // offset of 0 hides the shadow, and any positive offset, such as 12, shows it.
        ViewExtensionsKt.setVisible(view2, this_.getViewBinding().evneBexItems.computeVerticalScrollOffset() > 0);
    }
}
