/*
 * Holds the views of the archive screen, whose root must be a ConstraintLayout. inflate creates
 * the layout detached and hands it to bind. bind finds each of five children below the root in a
 * fixed nested order and returns a binding exposing them only when none is missing. Here the
 * toolbar is kept as a field, not just checked for presence.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackchannelArchiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;


    public final GlyphImageView back;

    public final ClubhouseEpoxyRecyclerView chatsList;

    public final TextView emptyView;

    public final ProgressBar loading;

    public final Toolbar toolbar;

    public FragmentBackchannelArchiveBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, TextView textView, ProgressBar progressBar, Toolbar toolbar2) {
    this.rootView = rootView;
        this.back = glyphImageView;
        this.chatsList = clubhouseEpoxyRecyclerView;
        this.emptyView = textView;
        this.loading = progressBar;
        this.toolbar = toolbar2;
    }

    /**
     * Inflates with no parent, so the caller decides where the returned root is attached.
     */
    public static FragmentBackchannelArchiveBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_backchannel_archive, null, false));
    }

    /**
     * Each branch first moves i to the id it is about to look up. If chats_list is absent after
     * back was found, i holds chats_list and the thrown message carries that resource name instead
     * of the back id.
     */
    public static FragmentBackchannelArchiveBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.chats_list;
            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.chats_list);
            if (clubhouseEpoxyRecyclerView != null) {
                i = com.lanvitia.app.R.id.empty_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.empty_view);
                if (textView != null) {
                    i = com.lanvitia.app.R.id.loading;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
                    if (progressBar != null) {
                        i = com.lanvitia.app.R.id.toolbar;
                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar);
                        if (toolbar2 != null) {
                            // The cast checks that the root view has the expected type.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            // Constructed only after all five children were found and the root
                            // cast passed.
                            return new FragmentBackchannelArchiveBinding((ConstraintLayout) view, glyphImageView, clubhouseEpoxyRecyclerView, textView, progressBar, toolbar2);
                        }
                    }
                }
            }
        }
        // Any null lookup leads here, and getResourceName turns i into a readable resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
