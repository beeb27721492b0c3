/*
 * Binds the views of the fragment_saved_replays layout to typed fields. inflate builds the layout
 * without a parent and hands its root to bind. bind looks up each required child in a fixed order
 * and checks the toolbar without keeping it. It then either returns a binding holding the root and
 * three children or throws naming the first missing id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBranoRenBinding implements ViewBinding {
    /**
     * Public here and also returned by getRoot. bind fills it by casting the passed view, so a
     * root that is not a ConstraintLayout fails with ClassCastException.
     */
    public final ConstraintLayout rootView;


    public final GlyphImageView back;


    public final ThemedSwipeRefreshLayout refresh;


    /**
     * Filled from the child with id saved_replays_list, so renaming that id in the layout means
     * changing bind too.
     */
    public final ClubhouseEpoxyRecyclerView branoRenList;

    public FragmentBranoRenBinding(
            ConstraintLayout constraintLayout,

            GlyphImageView glyphImageView,
            ThemedSwipeRefreshLayout themedSwipeRefreshLayout,
            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView) {
        this.rootView = constraintLayout;
        this.back = glyphImageView;
        this.refresh = themedSwipeRefreshLayout;
        this.branoRenList = clubhouseEpoxyRecyclerView;
    }

    public static FragmentBranoRenBinding bind(View view) {
        // i is set to each id just before its lookup, so the throw below names the first missing
        // view; if back is found but refresh is not, i still holds the refresh id.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.refresh;
            ThemedSwipeRefreshLayout swipeRefresh = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.refresh);
            if (swipeRefresh != null) {
                i = com.lanvitia.app.R.id.saved_replays_list;
                ClubhouseEpoxyRecyclerView branoRenList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.saved_replays_list);
                if (branoRenList != null) {
                    i = com.lanvitia.app.R.id.toolbar;
                    // only checked for presence
                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                        return new FragmentBranoRenBinding((ConstraintLayout) view, glyphImageView, swipeRefresh, branoRenList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentBranoRenBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // place getRoot() in a hierarchy itself.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_saved_replays, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
