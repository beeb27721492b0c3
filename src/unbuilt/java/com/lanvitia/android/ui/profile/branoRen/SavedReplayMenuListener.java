/*
 * Click handler that opens a popup menu for one saved replay, anchored at the clicked view and
 * filled by a menu builder holding the same replay and fragment.
 */
package com.lanvitia.android.ui.profile.branoRen;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.replay.SavedReplay;

import kotlin.jvm.internal.Intrinsics;
public final class SavedReplayMenuListener implements View.OnClickListener {
    public final BranoRenFragment fragment;
    public final SavedReplay item;

    public SavedReplayMenuListener(BranoRenFragment branoRenFragment, SavedReplay savedReplay) {
        this.fragment = branoRenFragment;
        this.item = savedReplay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BranoRenFragment branoRenFragment = this.fragment;
        SavedReplay savedReplay = this.item;
        // The captured fragment, the replay and the clicked view must all be non-null, otherwise
        // these checks throw NullPointerException before any menu is built.
        Intrinsics.checkNotNullParameter(branoRenFragment, "this$0");
        Intrinsics.checkNotNullParameter(savedReplay, "$item");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        BranoRenFragment$buildModels$1$1$1$1$2$1 buildMenu = new BranoRenFragment$buildModels$1$1$1$1$2$1(savedReplay, branoRenFragment);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        PopupMenu popupMenu = new PopupMenu(branoRenFragment.requireContext(), view);
        buildMenu.invoke(popupMenu);
        // Shows the popup through its menu helper.
        popupMenu.d.f();
    }
}
