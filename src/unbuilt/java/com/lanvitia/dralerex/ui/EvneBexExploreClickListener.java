/*
 * Click handler in the list fragment that records where the action came from and then navigates to
 * the explore route.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexExploreClickListener implements View.OnClickListener {

    public final EvneBexListFragment fragment;

    public EvneBexExploreClickListener(EvneBexListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EvneBexListFragment this_ = this.fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Recording comes before navigation, with DRALEREX_LIST as the source location and false
        // as the second argument.
        this_.getActionTrailRecorder().record(SourceLocation.DRALEREX_LIST, false);
        EvneBexListFragment$navigateToEvneBexExplore$1 navigateAction = EvneBexListFragment$navigateToEvneBexExplore$1.INSTANCE;
        // Navigates by the route string "explore", wrapping the shared navigateToEvneBexExplore$1
        // instance in a new showEvneBexExplore$1.
        this_.getNavigationViewModel().navigate("explore", new EvneBexListFragment$showEvneBexExplore$1(navigateAction));
    }
}
