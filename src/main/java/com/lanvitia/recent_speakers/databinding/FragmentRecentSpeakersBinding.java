/*
 * Binds the recent-speakers layout to typed fields. inflate builds the view tree with no parent,
 * and bind looks up each required child by id and fails with the missing id's resource name if any
 * child is absent. The binding keeps the root, back button, list and loading indicator. The
 * toolbar is checked for but not stored.
 */
package com.lanvitia.recent_speakers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecentSpeakersBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final GlyphImageView backButton;

    public final ClubhouseEpoxyRecyclerView speakerList;

    public final ProgressBar loadingIndicator;

    public FragmentRecentSpeakersBinding(ConstraintLayout rootView, GlyphImageView back,
                                              ClubhouseEpoxyRecyclerView list,
                                              ProgressBar loading) {
    this.rootView = rootView;
        this.backButton = back;
        this.speakerList = list;
        this.loadingIndicator = loading;
    }

    public static FragmentRecentSpeakersBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, for
        // bind to inspect.
        return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_recent_speakers, null, false));
    }

    public static FragmentRecentSpeakersBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.back;
            GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.list;
            ClubhouseEpoxyRecyclerView list = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.loading;
            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = com.lanvitia.app.R.id.toolbar;
            // The toolbar must exist for bind to succeed, even though the binding keeps no
            // reference to it.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The layout's root has to be a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            return new FragmentRecentSpeakersBinding((ConstraintLayout) rootView, back, list, loading);
        }
        // Reached only through a break. For example, if the list is missing, id still holds the
        // list id, and its package:type/entry name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
