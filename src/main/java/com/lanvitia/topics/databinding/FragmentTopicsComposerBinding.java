/*
 * Binds the fragment_topics_composer screen: toolbar, back and done controls, a progress bar, two
 * recycler views for the composer and the topic list, a divider, and a "topics added" panel. bind
 * looks up each required child in a fixed order and stops at the first one that is missing. If all
 * of them are found, it builds the binding; otherwise it throws a NullPointerException that names
 * the missing resource. inflate creates the layout with no parent and then binds it.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentTopicsComposerBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot().
   */
  private final ConstraintLayout rootView;

    public final GlyphImageView back;
    public final TextView done;
    public final ProgressBar loading;
    public final TextView toolbarTitle;
    public final TextView topicsAddedBody;
    public final LinearLayout topicsAddedRoot;
    public final TextView topicsAddedTitle;
    public final ClubhouseEpoxyRecyclerView topicsComposer;
    public final View topicsDivider;
    public final ClubhouseEpoxyRecyclerView topicsList;

    public FragmentTopicsComposerBinding(ConstraintLayout rootView, GlyphImageView back, TextView done, ProgressBar loading, TextView toolbarTitle, TextView topicsAddedBody, LinearLayout topicsAddedRoot, TextView topicsAddedTitle, ClubhouseEpoxyRecyclerView topicsComposer, View topicsDivider, ClubhouseEpoxyRecyclerView topicsList) {
    this.rootView = rootView;
        this.back = back;
        this.done = done;
        this.loading = loading;
        this.toolbarTitle = toolbarTitle;
        this.topicsAddedBody = topicsAddedBody;
        this.topicsAddedRoot = topicsAddedRoot;
        this.topicsAddedTitle = topicsAddedTitle;
        this.topicsComposer = topicsComposer;
        this.topicsDivider = topicsDivider;
        this.topicsList = topicsList;
    }

    public static FragmentTopicsComposerBinding bind(View view) {
        // i always holds the ID being looked up, so the final exception names the first lookup
        // that failed; for example, if done is absent, i stays R.id.done. The back ID is read from
        // a different R class than the later lookups.
        int i = R.id.back;
        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (glyphImageView != null) {
            i = com.lanvitia.app.R.id.done;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.done);
            if (textView != null) {
                i = com.lanvitia.app.R.id.loading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.loading);
                if (progressBar != null) {
                    i = com.lanvitia.app.R.id.toolbar;
                    // The toolbar must be present, but it is not stored in the binding; only its
                    // title view is.
                    if (((Toolbar) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar)) != null) {
                        i = com.lanvitia.app.R.id.toolbar_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.toolbar_title);
                        if (textView2 != null) {
                            i = com.lanvitia.app.R.id.topics_added_body;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.topics_added_body);
                            if (textView3 != null) {
                                i = com.lanvitia.app.R.id.topics_added_root;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.topics_added_root);
                                if (linearLayout != null) {
                                    i = com.lanvitia.app.R.id.topics_added_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.topics_added_title);
                                    if (textView4 != null) {
                                        i = com.lanvitia.app.R.id.topics_composer;
                                        ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.topics_composer);
                                        if (clubhouseEpoxyRecyclerView != null) {
                                            i = com.lanvitia.app.R.id.topics_divider;
                                            View divider = ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.topics_divider);
                                            if (divider != null) {
                                                i = com.lanvitia.app.R.id.topics_list;
                                                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView2 = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, com.lanvitia.app.R.id.topics_list);
                                                if (clubhouseEpoxyRecyclerView2 != null) {
                                                    // The root view must be a ConstraintLayout.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    // The arguments follow the lookup order without the
                                                    // toolbar: ten child views after the root.
                                                    return new FragmentTopicsComposerBinding((ConstraintLayout) view, glyphImageView, textView, progressBar, textView2, textView3, linearLayout, textView4, clubhouseEpoxyRecyclerView, divider, clubhouseEpoxyRecyclerView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed null check; getResourceName turns the integer ID recorded in i
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentTopicsComposerBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add getRoot() to
        // a container itself.
        return bind(layoutInflater.inflate(com.lanvitia.app.R.layout.fragment_topics_composer, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
