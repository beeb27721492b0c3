/*
 * Binds the activity_clubhouse layout. inflate creates a detached view tree, and bind resolves the
 * two fragment containers, the wave bar and its scrim before building the holder, throwing on the
 * first one absent. The root ConstraintLayout is passed in both as rootView and as
 * clubhouseContent. The remaining children are exposed as public final fields for the activity to
 * use.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvitia.app.R;
import com.lanvitia.wave.ui.WaveBarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityClubhouseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView channelFragmentContainer;

  public final FragmentContainerView mainNavHost;

  public final WaveBarView waveBar;

  public final View waveBarScrim;

  public ActivityClubhouseBinding(ConstraintLayout rootView,
      ConstraintLayout clubhouseContent,
      FragmentContainerView channelFragmentContainer,
      FragmentContainerView mainNavHost, WaveBarView waveBar,
      View waveBarScrim) {
    this.rootView = rootView;
    this.channelFragmentContainer = channelFragmentContainer;
    this.mainNavHost = mainNavHost;
    this.waveBar = waveBar;
    this.waveBarScrim = waveBarScrim;
  }

  public static ActivityClubhouseBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_clubhouse, null, false));
  }

  /**
   * Checks channel_fragment_container, main_nav_host, wave_bar and wave_bar_scrim in that order.
   * No check runs after the first failure.
   */
  public static ActivityClubhouseBinding bind(View rootView) {
    // On the first missing child view, break out with its ID to report it.
    int id;
    missingId: {
      // The root is cast, not searched for by ID, so it needs no null check. A root of another
      // type throws ClassCastException before any child lookup runs.
      ConstraintLayout clubhouseContent = (ConstraintLayout) rootView;

      id = R.id.channel_fragment_container;
      FragmentContainerView channelFragmentContainer = rootView.findViewById(id);
      if (channelFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_nav_host;
      FragmentContainerView mainNavHost = rootView.findViewById(id);
      if (mainNavHost == null) {
        break missingId;
      }

      id = R.id.wave_bar;
      WaveBarView waveBar = rootView.findViewById(id);
      if (waveBar == null) {
        break missingId;
      }

      id = R.id.wave_bar_scrim;
      View waveBarScrim = rootView.findViewById(id);
      if (waveBarScrim == null) {
        break missingId;
      }

      return new ActivityClubhouseBinding((ConstraintLayout) rootView, clubhouseContent,
          channelFragmentContainer, mainNavHost, waveBar, waveBarScrim);
    }
    // Reached only through a break. id names the lookup that returned null; for example, it is
    // R.id.wave_bar when both fragment containers were found but the wave bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
