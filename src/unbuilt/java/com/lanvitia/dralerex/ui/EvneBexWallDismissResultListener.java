/*
 * Fragment result listener that tells the wall's view model to dismiss the wall when a result
 * arrives.
 */
package com.lanvitia.dralerex.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexWallDismissResultListener implements FragmentResultListener {

    public final EvneBexWallFragment fragment;

    public EvneBexWallDismissResultListener(EvneBexWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        EvneBexWallFragment this_ = this.fragment;
        EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        // The key and bundle are only null-checked and otherwise ignored, so every result
        // delivered here dispatches the same DismissWall instance. A null key or bundle makes
        // checkNotNullParameter throw before the dispatch.
        this_.getViewModel().dispatch(EvneBexWallViewModel.DismissWall.INSTANCE);
    }
}
