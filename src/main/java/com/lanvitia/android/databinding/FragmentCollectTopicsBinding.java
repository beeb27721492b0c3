/*
 * Binds the views of the fragment_collect_topics layout to typed fields, so callers can reach them
 * without looking each one up. inflate builds the layout with no parent and hands its root to
 * bind. bind looks up each required ID in turn and builds the holder only when all eight views are
 * found. Otherwise it reports the first ID that is missing. getRoot returns the root view for the
 * caller to attach.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.android.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectTopicsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView info;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout mainTopicsList;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final View topShadow;

  @NonNull
  public final NestedScrollView topicsListContainer;

  public FragmentCollectTopicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomShadow, @NonNull TextView info, @NonNull ProgressBar loading,
      @NonNull LinearLayout mainTopicsList, @NonNull Button nextButton,
      @NonNull Button skipButton, @NonNull View topShadow,
      @NonNull NestedScrollView topicsListContainer) {
    this.rootView = rootView;
    // Every view checked in bind is kept as a field.
    this.bottomShadow = bottomShadow;
    this.info = info;
    this.loading = loading;
    this.mainTopicsList = mainTopicsList;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.topShadow = topShadow;
    this.topicsListContainer = topicsListContainer;
  }

  @NonNull
  public static FragmentCollectTopicsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the ID of the failed lookup is still known after a
    // break.
    int id;
    // Any failed lookup breaks out early and skips the constructor. A full pass returns inside the
    // block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.bottom_shadow;
      View bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.info;
      // The cast assumes the layout declares this ID on a TextView. Another widget type throws
      // ClassCastException here, not the NullPointerException below.
      TextView info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.main_topics_list;
      LinearLayout mainTopicsList = (LinearLayout) rootView.findViewById(id);
      if (mainTopicsList == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = (Button) rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.topics_list_container;
      NestedScrollView topicsListContainer = (NestedScrollView) rootView.findViewById(id);
      if (topicsListContainer == null) {
        break missingId;
      }

      // The root itself is cast as well, so a layout whose root is not a ConstraintLayout fails
      // here.
      return new FragmentCollectTopicsBinding((ConstraintLayout) rootView, bottomShadow, info,
          loading, mainTopicsList, nextButton, skipButton, topShadow, topicsListContainer);
    }
    // Turns the int ID into its full resource name, such as com.lanvitia.android:id/info, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCollectTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves attaching the returned view to the caller.
    return bind(inflater.inflate(R.layout.fragment_collect_topics, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
