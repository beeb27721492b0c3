/*
 * Gives typed references to the inbox screen's views, built by inflate from its layout or by bind
 * from an existing tree. bind requires eight children, checked in a fixed order from back through
 * toolbar. It constructs the holder only when all of them are present, and the first absent one
 * triggers an exception naming it. The constructor simply stores each found view in a final public
 * field, and getRoot returns the ConstraintLayout that was bound.
 */
package com.lanvitia.backchannel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.SafeTabLayout;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentBackchannelInboxBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

    public final GlyphImageView back;
    public final GlyphImageView createChat;
    public final TextView emptyView;
    public final ClubhouseEpoxyRecyclerView inboxList;
    public final ThemedSwipeRefreshLayout refresh;
    public final GlyphImageView settings;
    public final SafeTabLayout tabs;
    public final Toolbar toolbar;

    /**
     * Lookups run in a fixed order, and i is set before each one so the final exception reports
     * whichever child was the first found missing; for example, a layout lacking both tabs and
     * toolbar reports tabs, because the search stops there.
     */
    public static FragmentBackchannelInboxBinding bind(View view) {
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.create_chat;
            GlyphImageView glyphImageView2 = (GlyphImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.create_chat);
            if (glyphImageView2 != null) {
                i = com.lanvitia.app.R.id.empty_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.empty_view);
                if (textView != null) {
                    i = com.lanvitia.app.R.id.inbox_list;
                    ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.inbox_list);
                    if (clubhouseEpoxyRecyclerView != null) {
                        i = com.lanvitia.app.R.id.refresh;
                        ThemedSwipeRefreshLayout themedSwipeRefreshLayout = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.refresh);
                        if (themedSwipeRefreshLayout != null) {
                            i = com.lanvitia.app.R.id.settings;
                            GlyphImageView glyphImageView3 = (GlyphImageView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.settings);
                            if (glyphImageView3 != null) {
                                i = com.lanvitia.app.R.id.tabs;
                                SafeTabLayout safeTabLayout = (SafeTabLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.tabs);
                                if (safeTabLayout != null) {
                                    i = com.lanvitia.app.R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar);
                                    if (toolbar != null) {
                                        // the root view must be a ConstraintLayout
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        // The three GlyphImageView results are passed in the same
                                        // order the constructor assigns them to back, createChat
                                        // and settings, so reordering either side would swap those
                                        // fields.
                                        return new FragmentBackchannelInboxBinding((ConstraintLayout) view, glyphImageView, glyphImageView2, textView, clubhouseEpoxyRecyclerView, themedSwipeRefreshLayout, glyphImageView3, safeTabLayout, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable after a failed lookup; the message carries the resource name of the ID in
        // i, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentBackchannelInboxBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is not attached to a parent, so the caller must add getRoot to its
        // hierarchy.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_backchannel_inbox, null, false));
    }

    public FragmentBackchannelInboxBinding(ConstraintLayout rootView, GlyphImageView glyphImageView, GlyphImageView glyphImageView2, TextView textView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, ThemedSwipeRefreshLayout themedSwipeRefreshLayout, GlyphImageView glyphImageView3, SafeTabLayout safeTabLayout, Toolbar toolbar) {
    this.rootView = rootView;
        this.back = glyphImageView;
        this.createChat = glyphImageView2;
        this.emptyView = textView;
        this.inboxList = clubhouseEpoxyRecyclerView;
        this.refresh = themedSwipeRefreshLayout;
        this.settings = glyphImageView3;
        this.tabs = safeTabLayout;
        this.toolbar = toolbar;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
