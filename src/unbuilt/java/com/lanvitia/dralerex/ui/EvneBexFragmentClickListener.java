/*
 * One click listener class serving two fragments, with the id choosing the branch: a creation
 * action for the list fragment or the overflow menu for the wall fragment.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexFragmentClickListener implements View.OnClickListener {

    public final BaseFragment fragment;

    /**
     * Fixed at construction; it decides the branch for every click on this listener.
     */
    public final int id;

    public EvneBexFragmentClickListener(BaseFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment type must match the id. 0 needs a EvneBexListFragment, any other id a
        // EvneBexWallFragment. A mismatch throws ClassCastException on click.
        switch (this.id) {
            case 0:
                EvneBexListFragment this_ = (EvneBexListFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                EvneBexListFragment.FragmentFactory companion = EvneBexListFragment.Companion;
                // Each click creates a new OnCreationClicked rather than reusing a shared
                // instance.
                this_.getViewModel().dispatch(new EvneBexListViewModel.OnCreationClicked());
                return;
            default:
                EvneBexWallFragment this_buildModelsForWall = (EvneBexWallFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this_buildModelsForWall, "$this_buildModelsForWall");
                // This branch goes straight to showOverflowMenu with the fragment; no view model
                // action is dispatched.
                EvneBexWallEpoxyExtensionsKt.showOverflowMenu(this_buildModelsForWall);
                return;
        }
    }
}
