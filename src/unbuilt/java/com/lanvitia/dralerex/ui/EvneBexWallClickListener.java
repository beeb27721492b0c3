/*
 * Click listener for the wall fragment whose id chooses the action. 0 asks the view model to add
 * members, and any other value opens the overflow menu.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexWallClickListener implements View.OnClickListener {

    public final EvneBexWallFragment fragment;

    /**
     * Only 0 is special; an id of 1, 5 or -1 all take the overflow menu branch.
     */
    public final int id;

    public EvneBexWallClickListener(EvneBexWallFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                EvneBexWallFragment this_ = this.fragment;
                EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The source location SOCIAL_CLUB_ADD_MEMBERS travels inside the action, so the
                // view model receives where the request came from.
                this_.getViewModel().dispatch(new EvneBexWallViewModel.AddMembers(SourceLocation.SOCIAL_CLUB_ADD_MEMBERS));
                return;
            default:
                EvneBexWallFragment this_showOverflowMenu = this.fragment;
                EvneBexWallFragment.FragmentFactory companion2 = EvneBexWallFragment.Companion;
                Intrinsics.checkNotNullParameter(this_showOverflowMenu, "this$0");
                // Opens the menu directly from the fragment without going through the view model.
                EvneBexWallEpoxyExtensionsKt.showOverflowMenu(this_showOverflowMenu);
                return;
        }
    }
}
