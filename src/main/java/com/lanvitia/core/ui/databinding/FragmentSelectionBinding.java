/*
 * Binds the selection layout: a ConstraintLayout root with a back glyph, a title, a bottom shadow,
 * a recycler list with a header and a footer, and a Toolbar, a CardView and a NestedScrollView.
 * bind looks up nine children in order and fails on the first one absent. Fields are kept only for
 * the back glyph, shadow, list, header, footer and title. The toolbar, selection_list_container
 * and selection_list_root are required but not stored.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectionBinding implements ViewBinding {

    public final GlyphImageView back;

    public final View bottomShadow;

    /**
     * Here the root is a public field named root, which getRoot returns; it is the view passed to
     * bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final ClubhouseEpoxyRecyclerView selectionList;

    public final TextView selectionListFooter;

    public final TextView selectionListHeader;

    public final TextView toolbarTitle;

    public FragmentSelectionBinding(GlyphImageView back, View bottomShadow, ConstraintLayout root, ClubhouseEpoxyRecyclerView selectionList, TextView selectionListFooter, TextView selectionListHeader, TextView toolbarTitle) {
        this.back = back;
        this.bottomShadow = bottomShadow;
        this.root = root;
        this.selectionList = selectionList;
        this.selectionListFooter = selectionListFooter;
        this.selectionListHeader = selectionListHeader;
        this.toolbarTitle = toolbarTitle;
    }

    public static FragmentSelectionBinding bind(View view) {
        // i follows each lookup, so the exception names the first missing id among back,
        // bottom_shadow, selection_list, selection_list_container, selection_list_footer,
        // selection_list_header, selection_list_root, toolbar, toolbar_title.
        int i = R.id.back;
        GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            i = com.lanvitia.app.R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.bottom_shadow);
            if (bottomShadow != null) {
                // The cast happens after back and bottom_shadow are found but before the other
                // lookups. A root that is not a ConstraintLayout therefore throws a
                // ClassCastException ahead of any missing-child error for the later ids.
                ConstraintLayout root = (ConstraintLayout) view;
                i = com.lanvitia.app.R.id.selection_list;
                ClubhouseEpoxyRecyclerView selectionList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.selection_list);
                if (selectionList != null) {
                    i = com.lanvitia.app.R.id.selection_list_container;
                    // bind succeeds only if selection_list_container is present, although no field
                    // keeps it; the same holds for selection_list_root and toolbar below.
                    NestedScrollView selectionListContainer = (NestedScrollView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.selection_list_container);
                    if (selectionListContainer != null) {
                        i = com.lanvitia.app.R.id.selection_list_footer;
                        TextView selectionListFooter = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.selection_list_footer);
                        if (selectionListFooter != null) {
                            i = com.lanvitia.app.R.id.selection_list_header;
                            TextView selectionListHeader = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.selection_list_header);
                            if (selectionListHeader != null) {
                                i = com.lanvitia.app.R.id.selection_list_root;
                                CardView selectionListRoot = (CardView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.selection_list_root);
                                if (selectionListRoot != null) {
                                    i = com.lanvitia.app.R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar);
                                    if (toolbar != null) {
                                        i = com.lanvitia.app.R.id.toolbar_title;
                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar_title);
                                        if (toolbarTitle != null) {
                                            // The constructor receives only the seven stored
                                            // views, in the order its parameters are declared.
                                            return new FragmentSelectionBinding(back, bottomShadow, root, selectionList, selectionListFooter, selectionListHeader, toolbarTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSelectionBinding inflate(LayoutInflater layoutInflater) {
        // The screen is inflated with no parent, so the caller must attach getRoot().
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_selection, (ViewGroup) null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
