/*
 * Click listener for two fragments, chosen by $type. 0 hands a RoomSetupFragment's view model and
 * a new RoomSetupFragment$navigateToSelectLanguageFragment$1 for that fragment to d_2.E0. Every
 * other value passes a SelectUsersFragment to e.v0.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import id.e;

import xm.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigationClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int $type;
    /**
     * Typed only as BaseFragment and cast in each branch, so a fragment of the wrong class throws
     * ClassCastException when clicked.
     */
    public final BaseFragment $fragment;

    public FragmentNavigationClickListener(BaseFragment fragment, int type) {
        this.$fragment = fragment;
        this.$type = type;
    }

    @Override
    public final void onClick(View view) {
        switch ($type) {
            case 0:
                RoomSetupFragment roomSetupFragment = (RoomSetupFragment) $fragment;
                Intrinsics.checkNotNullParameter(roomSetupFragment, "this$0");
                h20.k_2<Object>[] delegatedPropertyArr = RoomSetupFragment.$$delegatedProperties;
                // getViewModel is read on each click rather than stored, so the call uses whatever
                // view model the fragment returns at that moment.
                d_2.E0(roomSetupFragment.getViewModel(), new RoomSetupFragment$navigateToSelectLanguageFragment$1(roomSetupFragment));
                return;
            default:
                SelectUsersFragment selectUsersFragment = (SelectUsersFragment) $fragment;
                h20.k_2<Object>[] delegatedPropertyArr2 = SelectUsersFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(selectUsersFragment, "this$0");
                e.v0(selectUsersFragment);
                return;
        }
    }
}
