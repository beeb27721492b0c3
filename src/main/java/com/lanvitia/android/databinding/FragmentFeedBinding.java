/*
 * Turns the fragment_feed layout into an object but keeps only the bottom shadow view. bind
 * requires four child ids in the order backchannel, bottom_shadow, feed_list_fragment, start_room,
 * and throws for the first one that is absent. Otherwise it wraps the root ConstraintLayout
 * together with bottomShadow.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  public FragmentFeedBinding(ConstraintLayout rootView, @NonNull View bottomShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller places the root.
    return bind(inflater.inflate(R.layout.fragment_feed, null, false));
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The backchannel, feed list container and start room views are checked for presence and
      // type only. None of them is kept, yet if any is missing, bind throws.
      id = R.id.backchannel;
      GlyphImageView backchannel = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (backchannel == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.feed_list_fragment;
      FragmentContainerView feedListFragment =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (feedListFragment == null) {
        break missingId;
      }

      id = R.id.start_room;
      Button startRoom = (Button) ViewBindings.findChildViewById(rootView, id);
      if (startRoom == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Returns when all four lookups succeeded; only bottomShadow is passed on.
      return new FragmentFeedBinding((ConstraintLayout) rootView, bottomShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first absent id, such as "id/start_room".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
