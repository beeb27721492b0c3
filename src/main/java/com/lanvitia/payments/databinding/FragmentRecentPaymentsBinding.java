/*
 * Binds the recent-payments layout: a back glyph, a loading frame, a ClubhouseEpoxyRecyclerView
 * list and a toolbar title. The toolbar is only checked for presence. bind looks up five ids in
 * order and throws on the first one it cannot find; inflate creates the layout detached and
 * delegates to bind.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecentPaymentsBinding implements ViewBinding {
  private final LinearLayout rootView;

    public final GlyphImageView back;
    public final FrameLayout loading;
    public final ClubhouseEpoxyRecyclerView recentPayments;
    public final TextView toolbarTitle;

    /**
     * Positional constructor whose argument order matches bind: back, loading, recentPayments,
     * toolbarTitle.
     */
    public FragmentRecentPaymentsBinding(LinearLayout rootView, GlyphImageView glyphImageView, FrameLayout frameLayout, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, TextView textView) {
    this.rootView = rootView;
        this.back = glyphImageView;
        this.loading = frameLayout;
        this.recentPayments = clubhouseEpoxyRecyclerView;
        this.toolbarTitle = textView;
    }

    /**
     * The layout id is written out in full because the imported R in this file is another
     * package's class.
     */
    public static FragmentRecentPaymentsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_recent_payments, null, false));
    }

    public static FragmentRecentPaymentsBinding bind(View view) {
        // back comes from the imported R. The remaining ids use the app's R, named in full.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, i);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.loading;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = com.lanvitia.app.R.id.recent_payments;
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                if (clubhouseEpoxyRecyclerView != null) {
                    i = com.lanvitia.app.R.id.toolbar;
                    // The toolbar only has to exist; no field keeps it.
                    if (((Toolbar) ViewBindings.findChildViewById(view, i)) != null) {
                        i = com.lanvitia.app.R.id.toolbar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The cast requires the layout root to be a LinearLayout.
                            LinearLayout rootView = (LinearLayout) view;
                            return new FragmentRecentPaymentsBinding((LinearLayout) view, glyphImageView, frameLayout, clubhouseEpoxyRecyclerView, textView);
                        }
                    }
                }
            }
        }
        // i still holds whichever id returned null, so the exception message names that missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
