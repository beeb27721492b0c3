/*
 * Handles item taps on the half-profile popup menu by running a block with the tapped item and the
 * fragment through CoroutineScopes.execute on the fragment's view model.
 */
package com.lanvitia.android.ui.profile;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import coroutines.CoroutineScopes;
import kotlin.jvm.internal.Intrinsics;

public final class HalfProfileMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HalfProfileFragment fragment;

    public  HalfProfileMenuListener(HalfProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        HalfProfileFragment this$0 = this.fragment;
        HalfProfileFragment.HalfProfileCompanion halfProfileCompanion = HalfProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The result is cast to Boolean and unboxed, so execute must yield a Boolean here; that
        // value tells PopupMenu whether the tap was consumed.
        return ((Boolean) CoroutineScopes.execute(this$0.getViewModel(), new HalfProfileFragment$menuListener$1$1(item, this$0))).booleanValue();
    }
}
