/*
 * Wraps the inflated recent-payments layout, whose root is a LinearLayout, and exposes its back
 * glyph, loading FrameLayout, epoxy payments list and toolbar title as public final fields.
 * inflate builds the layout with no parent and passes it to bind. bind looks up each required
 * child by id in a fixed order and fails on the first one that is absent, so the constructor runs
 * only once every lookup has succeeded. The Toolbar must be present but is not kept.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecentPaymentsBinding implements ViewBinding {
  private final LinearLayout rootView;


    public final GlyphImageView backButton;

    public final FrameLayout loadingContainer;

    public final ClubhouseEpoxyRecyclerView recentPaymentsList;

    public final TextView toolbarTitle;

    public FragmentRecentPaymentsBinding(LinearLayout rootView, GlyphImageView glyphImageView, FrameLayout frameLayout, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, TextView textView) {
    this.rootView = rootView;
        this.backButton = glyphImageView;
        this.loadingContainer = frameLayout;
        this.recentPaymentsList = clubhouseEpoxyRecyclerView;
        this.toolbarTitle = textView;
    }

    public static FragmentRecentPaymentsBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed and the exception below names that child.
        int id = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            id = com.lanvitia.app.R.id.loading;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
            if (frameLayout != null) {
                id = com.lanvitia.app.R.id.recent_payments;
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.recent_payments);
                if (clubhouseEpoxyRecyclerView != null) {
                    id = com.lanvitia.app.R.id.toolbar;
                    // This is a presence check only: bind throws without a toolbar child, yet the
                    // binding keeps no reference to it.
                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                        id = com.lanvitia.app.R.id.toolbar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar_title);
                        if (textView != null) {
                            // The root view must be a LinearLayout.
                            LinearLayout rootLayout = (LinearLayout) view;
                            return new FragmentRecentPaymentsBinding((LinearLayout) view, glyphImageView, frameLayout, clubhouseEpoxyRecyclerView, textView);
                        }
                    }
                }
            }
        }
        // For example, if back and loading are found but recent_payments is not, id still holds
        // the recent_payments id and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentRecentPaymentsBinding inflate(LayoutInflater inflater) {
        // The null parent and false attach flag leave the root unattached, so the caller adds
        // getRoot() to its own container.
        return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_recent_payments, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
