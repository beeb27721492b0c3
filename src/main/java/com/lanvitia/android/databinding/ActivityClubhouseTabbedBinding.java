/*
 * Binds the views of the activity_clubhouse_tabbed layout to typed, final fields so callers reach
 * them without their own lookups. inflate builds the view tree and hands its root to bind. bind
 * finds eight required children by id, casts each to its expected class and passes them all to the
 * constructor. The first child that cannot be found stops the lookup and raises a
 * NullPointerException naming that id, so a returned binding has every field set. Each field
 * points into the one view tree the binding was built from, and the binding holds no other state.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.app.R;
import com.lanvitia.lib.bottomsheet_navigation.BottomSheetContainerView;
import com.lanvitia.wave.ui.WaveBarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityClubhouseTabbedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the root in for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView bottomSheetAccessoryContainer;

  @NonNull
  public final BottomSheetContainerView bottomSheetContents;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View contentScrim;

  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final ChannelMiniPlayerView miniplayer;

  @NonNull
  public final CardView miniplayerContainer;

  @NonNull
  public final WaveBarView waveBar;

  public ActivityClubhouseTabbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView bottomSheetAccessoryContainer,
      @NonNull BottomSheetContainerView bottomSheetContents, @NonNull ConstraintLayout contentLayout,
      @NonNull View contentScrim,
      @NonNull FragmentContainerView mainNavHost, @NonNull ChannelMiniPlayerView miniPlayer,
      @NonNull CardView miniPlayerContainer, @NonNull WaveBarView waveBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bottomSheetAccessoryContainer = bottomSheetAccessoryContainer;
    this.bottomSheetContents = bottomSheetContents;
    this.contentLayout = contentLayout;
    this.contentScrim = contentScrim;
    this.mainNavHost = mainNavHost;
    this.miniplayer = miniPlayer;
    this.miniplayerContainer = miniPlayerContainer;
    this.waveBar = waveBar;
  }

  @NonNull
  public static ActivityClubhouseTabbedBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a container itself.
    return bind(inflater.inflate(R.layout.activity_clubhouse_tabbed, null, false));
  }

  @NonNull
  public static ActivityClubhouseTabbedBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-id error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Each step stores the id it is about to search into id before searching, so a break out of
    // this block leaves id naming the absent child. Reaching the return means all eight children
    // were found.
    missingId: {
      id = R.id.bottom_sheet_accessory_container;
      FragmentContainerView bottomSheetAccessoryContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccessoryContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_contents;
      BottomSheetContainerView bottomSheetContents =
          (BottomSheetContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContents == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_scrim;
      View contentScrim = ViewBindings.findChildViewById(rootView, id);
      if (contentScrim == null) {
        break missingId;
      }

      id = R.id.main_nav_host;
      FragmentContainerView mainNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      id = R.id.miniplayer;
      ChannelMiniPlayerView miniPlayer = (ChannelMiniPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.miniplayer_container;
      CardView miniPlayerContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerContainer == null) {
        break missingId;
      }

      id = R.id.wave_bar;
      WaveBarView waveBar = (WaveBarView) ViewBindings.findChildViewById(rootView, id);
      if (waveBar == null) {
        break missingId;
      }

      return new ActivityClubhouseTabbedBinding(rootLayout, rootLayout,
          bottomSheetAccessoryContainer, bottomSheetContents, contentLayout, contentScrim, mainNavHost,
          miniPlayer, miniPlayerContainer, waveBar);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name, so a missing scrim gives a message ending in id/content_scrim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
