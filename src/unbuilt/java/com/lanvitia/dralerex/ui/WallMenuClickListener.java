/*
 * Click listener shared by two fragment types, switching on the which value set at construction.
 * Values 0 and 1 act on the wall screen: one goes through the wall click handler, the other builds
 * a recurring-room action sheet from current view model state. Other values navigate from the list
 * screen to explore.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.user.SourceLocation;

import state.StateAccess;

public final class WallMenuClickListener implements View.OnClickListener {
    public final int which;
    public final BaseFragment fragment;

    public WallMenuClickListener(BaseFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 and 1 need a EvneBexWallFragment; any other value needs a
        // EvneBexListFragment. A mismatch throws ClassCastException on click.
        switch (this.which) {
            case 0:
                EvneBexWallFragment this_buildModelsForWall = (EvneBexWallFragment) this.fragment;
                // Everything for value 0 is delegated to the wall click handler.
                EvneBexWallEpoxyExtensionsKt.handleWallClick(this_buildModelsForWall);
                return;
            case 1:
                EvneBexWallFragment wallFragment = (EvneBexWallFragment) this.fragment;
                StateAccess.withState(wallFragment.getViewModel(), new EvneBexWallFragment$createActionSheetForRecurringRoom$1(wallFragment));
                return;
            default:
                EvneBexListFragment listFragment = (EvneBexListFragment) this.fragment;
                // Navigation is recorded in the action trail before it happens, with the list
                // screen as the source.
                listFragment.getActionTrailRecorder().trackNavigation(SourceLocation.DRALEREX_LIST, true);
                EvneBexListFragment$navigateToEvneBexExplore$1 navigateToExplore = EvneBexListFragment$navigateToEvneBexExplore$1.INSTANCE;
                // The route name is explore, and the callback wraps the shared navigate-to-explore
                // instance.
                listFragment.getNavigationViewModel().navigate("explore", new EvneBexListFragment$showEvneBexExplore$1(navigateToExplore));
                return;
        }
    }
}
