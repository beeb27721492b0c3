/*
 * Wraps the recent-speakers layout, whose root is a ConstraintLayout, and exposes its back glyph,
 * speakers epoxy list and loading ProgressBar. bind finds back, list, loading and toolbar in that
 * order and throws on the first child that is absent. It then passes the stored views to the
 * constructor. inflate inflates the layout without a parent and hands its root to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecentSpeakersBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    public final GlyphImageView backButton;

    public final ProgressBar loadingBar;

    public final ClubhouseEpoxyRecyclerView speakersList;

    /**
     * Parameters follow bind's lookup order, list before progress bar, rather than the order in
     * which the fields are declared.
     */
    public FragmentRecentSpeakersBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, ProgressBar progressBar) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.speakersList = clubhouseEpoxyRecyclerView;
        this.loadingBar = progressBar;
    }

    public static FragmentRecentSpeakersBinding bind(View view) {
        int id = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            id = com.lanvitia.app.R.id.list;
            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.list);
            if (clubhouseEpoxyRecyclerView != null) {
                id = com.lanvitia.app.R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
                if (progressBar != null) {
                    id = com.lanvitia.app.R.id.toolbar;
                    // The toolbar only has to exist; its reference is dropped once this check
                    // passes.
                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                        // The root view must be a ConstraintLayout.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        return new FragmentRecentSpeakersBinding((ConstraintLayout) view, glyphImageView, clubhouseEpoxyRecyclerView, progressBar);
                    }
                }
            }
        }
        // For example, with back and list present but no loading child, id holds the loading id
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentRecentSpeakersBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_recent_speakers, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
