/*
 * Binds the club_event layout: inflate creates the detached view tree, and bind finds the required
 * club event list child and returns a binding over the FrameLayout root, or throws a
 * NullPointerException naming the missing id.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubEventBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClubhouseEpoxyRecyclerView clubEvent;

  public ClubEventBinding(@NonNull FrameLayout rootView,
      @NonNull ClubhouseEpoxyRecyclerView clubEvent) {
    this.rootView = rootView;
    this.clubEvent = clubEvent;
  }

  @NonNull
  public static ClubEventBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_event, null, false));
  }

  @NonNull
  public static ClubEventBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception can name the missing one.
    int id;
    // Returning from inside the labeled block is the only success path; a missing view breaks out
    // of it to the throw, with id set to club_event.
    missingId: {
      id = R.id.club_event;
      ClubhouseEpoxyRecyclerView clubEvent =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (clubEvent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout or the child is not the
      // expected recycler view type.
      return new ClubEventBinding((FrameLayout) rootView, clubEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
