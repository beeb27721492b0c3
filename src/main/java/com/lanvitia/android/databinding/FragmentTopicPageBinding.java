/*
 * Binds the topic page layout to typed references for its header, follow controls, tabs, results
 * list, empty state and loading indicator. inflate creates the layout with no parent and passes
 * its root to bind. bind checks each required ID in a fixed order, aborts on the first missing one
 * with a NullPointerException naming it, and otherwise builds an immutable binding. getRoot
 * returns the ConstraintLayout that bind received.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.SafeTabLayout;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once, so the binding stays fixed to the hierarchy it was built
 * from.
 */
public final class FragmentTopicPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final TextView empty;

  public final FollowingButton followButton;

  public final TextView followers;

  public final ProgressBar loading;

  public final GlyphImageView notifyOptions;

  public final TextView onlineFollowers;

  public final SafeTabLayout resultTabs;

  public final ClubhouseEpoxyRecyclerView resultsList;

  public final GlyphImageView share;

  public final TextView topicName;

  public final GlyphImageView topicOptions;

  /**
   * Stores its arguments without checks. back, notifyOptions, share and topicOptions are all
   * GlyphImageView, so swapping two of them would compile and silently wire the wrong button; keep
   * this order in step with the call in bind.
   */
  public FragmentTopicPageBinding(ConstraintLayout rootView, GlyphImageView back, TextView empty,
      FollowingButton followButton, TextView followers, ProgressBar loading,
      GlyphImageView notifyOptions, TextView onlineFollowers,
      SafeTabLayout resultTabs, ClubhouseEpoxyRecyclerView resultsList,
      GlyphImageView share, TextView topicName,
      GlyphImageView topicOptions) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.followButton = followButton;
    this.followers = followers;
    this.loading = loading;
    this.notifyOptions = notifyOptions;
    this.onlineFollowers = onlineFollowers;
    this.resultTabs = resultTabs;
    this.resultsList = resultsList;
    this.share = share;
    this.topicName = topicName;
    this.topicOptions = topicOptions;
  }

  /**
   * Checks IDs alphabetically by name, from back through topic_options, and stops at the first one
   * absent. For example, if both loading and share were missing, loading is checked first, id
   * keeps its value, and the exception names loading.
   */
  public static FragmentTopicPageBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still identifies the lookup
    // that failed.
    int id;
    missingId: {
      id = R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty;
      TextView empty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.empty_icon;
      // emptyIcon must exist for bind to succeed, but it is not stored. toolbar and
      // topicInfoContainer below are likewise checked, then dropped.
      ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.follow_button;
      // FollowingButton and the other custom view types are cast directly, so a layout using a
      // different class under these IDs fails with ClassCastException instead of the missing-view
      // message.
      FollowingButton followButton = (FollowingButton) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.followers;
      TextView followers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.notify_options;
      GlyphImageView notifyOptions = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyOptions == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.online_followers;
      TextView onlineFollowers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineFollowers == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.result_tabs;
      SafeTabLayout resultTabs = (SafeTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultTabs == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.results_list;
      ClubhouseEpoxyRecyclerView resultsList = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.share;
      GlyphImageView share = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.topic_info_container;
      ConstraintLayout topicInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topicInfoContainer == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.topic_name;
      TextView topicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.topic_options;
      GlyphImageView topicOptions = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (topicOptions == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all fifteen lookups succeeded. The root cast happens after them, so a
      // missing child is reported before a wrong root type. The views that were only checked are
      // not passed.
      return new FragmentTopicPageBinding((ConstraintLayout) rootView, back, empty, followButton,
          followers, loading, notifyOptions, onlineFollowers, resultTabs, resultsList, share,
          topicName, topicOptions);
    }
    // getResourceName yields a package:type/entry name, so a missing results list reports an ID
    // ending in id/results_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentTopicPageBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root is attached nowhere until
    // the caller adds it.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_topic_page, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
