/*
 * Gives typed access to the views of R.layout.fragment_channel_host under a SafeMotionLayout root.
 * inflate builds the tree without a parent and delegates to bind. bind resolves seventeen child
 * IDs in a fixed order and only then casts the root and calls the constructor. Every public field
 * of a binding returned by bind therefore refers to a view in that tree. If a child is missing,
 * bind instead throws a NullPointerException that names that child's ID.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.ui.CustomSwipeViewPager;
import com.lanvitia.android.core.ui.SafeMotionLayout;
import com.lanvitia.android.ui.channels.views.ChannelFacePile;
import com.lanvitia.app.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import androidx.viewbinding.ViewBinding;

public final class FragmentChannelHostBinding implements ViewBinding {
  /**
   * Is the object passed to bind, typed as SafeMotionLayout; getRoot returns the same reference.
   */
  @NonNull
  public final SafeMotionLayout rootView;

  @NonNull
  public final ImageView collapse;

  /**
   * Declared as a plain View, so bind accepts a view of any class at collapsed_virtual_background
   * without risking a ClassCastException.
   */
  @NonNull
  public final View collapsedVirtualBackground;

  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final FrameLayout expandedBlackBackground;

  @NonNull
  public final ChannelFacePile facepile;

  @NonNull
  public final Button iconLeave;

  @NonNull
  public final ImageView iconMute;

  @NonNull
  public final ImageView iconPing;

  @NonNull
  public final ImageView iconRaiseHand;

  /**
   * Filled from the view with ID icon_raised_hands_queue; the field name and the ID differ, so
   * search for the ID when tracing this view in the layout.
   */
  @NonNull
  public final ImageView iconDalbeToQueue;

  @NonNull
  public final TextView leaveQuietlyToolbarButton;

  @NonNull
  public final CustomSwipeViewPager pager;

  @NonNull
  public final StyledPlayerControlView replayMiniControls;

  @NonNull
  public final TextView replaySubtitle;

  @NonNull
  public final TextView replayTitle;

  /**
   * The argument order must match the call in bind. Several neighbouring parameters share a type,
   * for example the four ImageViews and the two FrameLayouts, so swapping them would compile
   * without error and bind the wrong views.
   */
  public FragmentChannelHostBinding(@NonNull SafeMotionLayout rootView,
      @NonNull ImageView collapse, @NonNull View collapsedVirtualBackground,
      @NonNull ConstraintLayout controlsContainer, @NonNull FrameLayout expandedBackground,
      @NonNull FrameLayout expandedBlackBackground, @NonNull ChannelFacePile facepile,
      @NonNull Button iconLeave, @NonNull ImageView iconMute, @NonNull ImageView iconPing,
      @NonNull ImageView iconRaiseHand, @NonNull ImageView iconDalbeToQueue,
      @NonNull TextView leaveQuietlyToolbarButton, @NonNull CustomSwipeViewPager pager,
      @NonNull StyledPlayerControlView replayMiniControls, @NonNull TextView replaySubtitle,
      @NonNull TextView replayTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapse = collapse;
    this.collapsedVirtualBackground = collapsedVirtualBackground;
    this.controlsContainer = controlsContainer;
    this.expandedBlackBackground = expandedBlackBackground;
    this.facepile = facepile;
    this.iconLeave = iconLeave;
    this.iconMute = iconMute;
    this.iconPing = iconPing;
    this.iconRaiseHand = iconRaiseHand;
    this.iconDalbeToQueue = iconDalbeToQueue;
    this.leaveQuietlyToolbarButton = leaveQuietlyToolbarButton;
    this.pager = pager;
    this.replayMiniControls = replayMiniControls;
    this.replaySubtitle = replaySubtitle;
    this.replayTitle = replayTitle;
  }

  @NonNull
  public static FragmentChannelHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a detached tree that the caller must
    // attach through getRoot().
    return bind(inflater.inflate(R.layout.fragment_channel_host, null, false));
  }

  @NonNull
  public static FragmentChannelHostBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the ID whose lookup returned
    // null. For example, if pager is absent, the block exits with id equal to R.id.pager, and
    // later lookups such as replay_mini_controls never run. Each result is cast to the declared
    // local type, so a view of the wrong class throws ClassCastException instead of reaching the
    // missing-ID message.
    missingId: {
      id = R.id.collapse;
      ImageView collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.collapsed_virtual_background;
      View collapsedVirtualBackground = rootView.findViewById(id);
      if (collapsedVirtualBackground == null) {
        break missingId;
      }

      id = R.id.controls_container;
      ConstraintLayout controlsContainer = rootView.findViewById(id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.expanded_background;
      FrameLayout expandedBackground = rootView.findViewById(id);
      if (expandedBackground == null) {
        break missingId;
      }

      id = R.id.expanded_black_background;
      FrameLayout expandedBlackBackground = rootView.findViewById(id);
      if (expandedBlackBackground == null) {
        break missingId;
      }

      id = R.id.facepile;
      ChannelFacePile facepile = rootView.findViewById(id);
      if (facepile == null) {
        break missingId;
      }

      id = R.id.icon_leave;
      Button iconLeave = rootView.findViewById(id);
      if (iconLeave == null) {
        break missingId;
      }

      id = R.id.icon_mute;
      ImageView iconMute = rootView.findViewById(id);
      if (iconMute == null) {
        break missingId;
      }

      id = R.id.icon_ping;
      ImageView iconPing = rootView.findViewById(id);
      if (iconPing == null) {
        break missingId;
      }

      id = R.id.icon_raise_hand;
      ImageView iconRaiseHand = rootView.findViewById(id);
      if (iconRaiseHand == null) {
        break missingId;
      }

      id = R.id.icon_raised_hands_queue;
      ImageView iconDalbeToQueue = rootView.findViewById(id);
      if (iconDalbeToQueue == null) {
        break missingId;
      }

      id = R.id.leave_quietly_toolbar_button;
      TextView leaveQuietlyToolbarButton = rootView.findViewById(id);
      if (leaveQuietlyToolbarButton == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomSwipeViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.replay_mini_controls;
      // The layout must declare a StyledPlayerControlView, or a subclass of it, at this ID; any
      // other class fails at this assignment.
      StyledPlayerControlView replayMiniControls = rootView.findViewById(id);
      if (replayMiniControls == null) {
        break missingId;
      }

      id = R.id.replay_subtitle;
      TextView replaySubtitle = rootView.findViewById(id);
      if (replaySubtitle == null) {
        break missingId;
      }

      id = R.id.replay_title;
      TextView replayTitle = rootView.findViewById(id);
      if (replayTitle == null) {
        break missingId;
      }

      // toolbar is looked up last, so its absence is reported only after all sixteen other
      // children have been found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This root cast runs only after every child lookup has succeeded. It throws
      // ClassCastException if the inflated root is not a SafeMotionLayout.
      return new FragmentChannelHostBinding((SafeMotionLayout) rootView, collapse,
          collapsedVirtualBackground, controlsContainer, expandedBackground,
          expandedBlackBackground, facepile, iconLeave, iconMute, iconPing, iconRaiseHand,
          iconDalbeToQueue, leaveQuietlyToolbarButton, pager, replayMiniControls, replaySubtitle,
          replayTitle, toolbar);
    }
    // Runs only when a lookup broke out of the block; getResourceName supplies the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public SafeMotionLayout getRoot() {
    return rootView;
  }
}
