/*
 * Holds the views of the add-member screen, whose root must be a ConstraintLayout. inflate builds
 * the layout without a parent and passes the root to bind. bind looks up each required child in
 * turn and builds the binding only when all are present. A Toolbar is required but not stored, so
 * it only gates success, while the other five children are exposed as public fields.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.android.ui.text.SearchEditText;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackchannelAddMemberBinding implements ViewBinding {
  /**
   * Private, so it is reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than View.
   */
  private final ConstraintLayout rootView;


    public final GlyphImageView close;

    public final FrameLayout loading;

    public final ClubhouseEpoxyRecyclerView results;

    public final SearchEditText search;

    public final TextView title;

    public FragmentBackchannelAddMemberBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, FrameLayout frameLayout, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, SearchEditText searchEditText, TextView textView) {
    this.rootView = rootView;
        this.close = glyphImageView;
        this.loading = frameLayout;
        this.results = clubhouseEpoxyRecyclerView;
        this.search = searchEditText;
        this.title = textView;
    }

    /**
     * With a null parent and attachToRoot false, the returned root is not attached anywhere.
     * Layout attributes on the root that need a parent to be interpreted are not applied.
     */
    public static FragmentBackchannelAddMemberBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_backchannel_add_member, null, false));
    }

    /**
     * i is set before every lookup, so a failure at the search field, for example, reports the
     * search id. The root cast comes last, so a missing child is reported before a wrong root type
     * is.
     */
    public static FragmentBackchannelAddMemberBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.close;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.loading;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
            if (frameLayout != null) {
                i = com.lanvitia.app.R.id.results;
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.results);
                if (clubhouseEpoxyRecyclerView != null) {
                    i = com.lanvitia.app.R.id.search;
                    SearchEditText searchEditText = (SearchEditText) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.search);
                    if (searchEditText != null) {
                        i = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView != null) {
                            i = com.lanvitia.app.R.id.toolbar;
                            // The toolbar must exist for bind to succeed, though the binding keeps
                            // no reference to it.
                            if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                                // The cast checks that the root view has the expected type.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                return new FragmentBackchannelAddMemberBinding((ConstraintLayout) view, glyphImageView, frameLayout, clubhouseEpoxyRecyclerView, searchEditText, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
