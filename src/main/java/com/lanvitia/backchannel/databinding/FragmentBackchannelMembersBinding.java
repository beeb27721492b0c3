/*
 * Gives typed references to the members screen's close button, list and title, rooted at a
 * LinearLayout. bind checks four children in order but keeps only three. The toolbar must exist
 * for binding to succeed, yet no field holds it.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackchannelMembersBinding implements ViewBinding {
  private final LinearLayout rootView;

    public final GlyphImageView close;
    public final ClubhouseEpoxyRecyclerView membersList;
    public final TextView title;

    public static FragmentBackchannelMembersBinding bind(View view) {
        int i = R.id.close;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.members_list;
            ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.members_list);
            if (clubhouseEpoxyRecyclerView != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    i = com.lanvitia.app.R.id.toolbar;
                    // The toolbar lookup only gates success: its result is tested for null and
                    // then dropped.
                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                        // the root view must be a LinearLayout
                        LinearLayout rootLayout = (LinearLayout) view;
                        // The cast requires the root to be a LinearLayout, otherwise
                        // ClassCastException is thrown.
                        return new FragmentBackchannelMembersBinding((LinearLayout) view, glyphImageView, clubhouseEpoxyRecyclerView, textView);
                    }
                }
            }
        }
        // i names the first child that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentBackchannelMembersBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is left unattached, so the caller adds it to a parent.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_backchannel_members, null, false));
    }

    public FragmentBackchannelMembersBinding(LinearLayout rootView, GlyphImageView glyphImageView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, TextView textView) {
    this.rootView = rootView;
        this.close = glyphImageView;
        this.membersList = clubhouseEpoxyRecyclerView;
        this.title = textView;
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
