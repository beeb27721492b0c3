/*
 * Click handler for the list fragment that asks its view model to hide the explanatory row;
 * nothing else happens on click.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexListCreateClickListener implements View.OnClickListener {

    public final EvneBexListFragment fragment;

    public EvneBexListCreateClickListener(EvneBexListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EvneBexListFragment this_ = this.fragment;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        EvneBexListFragment.Companion companion = EvneBexListFragment.Companion;
        // The shared INSTANCE is dispatched, so every click sends the same action object.
        this_.getViewModel().dispatch(EvneBexListViewModel.HideExplanatoryRow.INSTANCE);
    }
}
