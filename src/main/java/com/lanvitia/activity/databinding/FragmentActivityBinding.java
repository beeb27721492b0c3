/*
 * Connects the activity screen layout's list, back button, refresh layout and toolbar title to
 * typed fields. bind looks up five child IDs in order and throws with the name of the first one
 * missing. inflate creates the layout detached and binds its root. The toolbar is required but not
 * stored.
 */
package com.lanvitia.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.shared.ui.ThemedSwipeRefreshLayout;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Unlike the view fields, the root is private and reached only through getRoot.
   */
  private final ConstraintLayout rootView;

    public final ClubhouseEpoxyRecyclerView activityList;
    public final GlyphImageView back;
    public final ThemedSwipeRefreshLayout refresh;
    public final TextView toolbarTitle;

    public FragmentActivityBinding(ConstraintLayout rootView, ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView, GlyphImageView glyphImageView, ThemedSwipeRefreshLayout themedSwipeRefreshLayout, TextView textView) {
    this.rootView = rootView;
        this.activityList = clubhouseEpoxyRecyclerView;
        this.back = glyphImageView;
        this.refresh = themedSwipeRefreshLayout;
        this.toolbarTitle = textView;
    }

    public static FragmentActivityBinding bind(View view) {
        int i = R.id.activity_list;
        ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.activity_list);
        if (clubhouseEpoxyRecyclerView != null) {
            // The back ID is read from a library R class instead of com.lanvitia.app.R, so the
            // lookup only succeeds if that constant matches the ID used in the layout.
            i = com.instabug.all.R.id.back;
            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.back);
            if (glyphImageView != null) {
                i = R.id.refresh;
                ThemedSwipeRefreshLayout themedSwipeRefreshLayout = (ThemedSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                if (themedSwipeRefreshLayout != null) {
                    i = R.id.toolbar;
                    // The toolbar is only checked for presence; the view itself is not kept.
                    if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                        i = R.id.toolbar_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                        if (textView != null) {
                            // The root must be a ConstraintLayout even though it is not kept.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            return new FragmentActivityBinding((ConstraintLayout) view, clubhouseEpoxyRecyclerView, glyphImageView, themedSwipeRefreshLayout, textView);
                        }
                    }
                }
            }
        }
        // i holds the ID that failed. For example, it holds R.id.refresh if the list and back
        // button were found but the refresh layout was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach getRoot() to a container.
        return bind(layoutInflater.inflate(R.layout.fragment_activity, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
