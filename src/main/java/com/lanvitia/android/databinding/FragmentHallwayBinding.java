/*
 * Binds R.layout.fragment_hallway, whose ConstraintLayout root holds four ImageViews, a
 * FrameLayout, an AvatarView and a CustomSwipeViewPager. inflate builds the tree without a parent
 * and delegates to bind. bind resolves each child by ID in order and aborts on the first one that
 * is absent. Only when all eight lookups succeed does it cast the root and construct the binding.
 * Every public field of the result then refers to a view in that tree.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.CustomSwipeViewPager;
import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHallwayBinding implements ViewBinding {
  /**
   * Public and also returned by getRoot; both give the same object that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventsIcon;

  @NonNull
  public final ImageView exploreIcon;

  @NonNull
  public final ImageView invitesIcon;

  /**
   * Typed as FrameLayout, so the layout's loading element must be a FrameLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AvatarView me;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final CustomSwipeViewPager pager;

  /**
   * Five parameters are ImageView or FrameLayout neighbours of similar shape, so argument order
   * must match the call in bind exactly; a swap compiles but binds the wrong icon.
   */
  public FragmentHallwayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eventsIcon,
      @NonNull ImageView exploreIcon, @NonNull ImageView invitesIcon, @NonNull FrameLayout loading,
      @NonNull AvatarView me, @NonNull ImageView notificationIcon,
      @NonNull CustomSwipeViewPager pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.eventsIcon = eventsIcon;
    this.exploreIcon = exploreIcon;
    this.invitesIcon = invitesIcon;
    this.loading = loading;
    this.me = me;
    this.notificationIcon = notificationIcon;
    this.pager = pager;
  }

  @NonNull
  public static FragmentHallwayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree; attach getRoot() to a
    // container yourself.
    return bind(inflater.inflate(R.layout.fragment_hallway, null, false));
  }

  @NonNull
  public static FragmentHallwayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that came back null. For
    // example, if me is missing, the exception names me, and notification_icon, pager and toolbar
    // are never searched.
    missingId: {
      id = R.id.events_icon;
      ImageView eventsIcon = rootView.findViewById(id);
      if (eventsIcon == null) {
        break missingId;
      }

      id = R.id.explore_icon;
      ImageView exploreIcon = rootView.findViewById(id);
      if (exploreIcon == null) {
        break missingId;
      }

      id = R.id.invites_icon;
      ImageView invitesIcon = rootView.findViewById(id);
      if (invitesIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.me;
      AvatarView me = rootView.findViewById(id);
      if (me == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = rootView.findViewById(id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomSwipeViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // toolbar is the final lookup, so it is checked only after the seven other children were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after every lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentHallwayBinding((ConstraintLayout) rootView, eventsIcon, exploreIcon,
          invitesIcon, loading, me, notificationIcon, pager, toolbar);
    }
    // Runs only after a break; getResourceName produces the package-qualified ID name placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
