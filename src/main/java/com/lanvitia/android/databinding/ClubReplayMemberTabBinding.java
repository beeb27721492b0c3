/*
 * Binds the club_replay_member_tab layout, whose root is itself the SafeTabLayout, so no child
 * lookup is needed and rootView and tabLayout refer to the same view.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.android.core.ui.SafeTabLayout;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ClubReplayMemberTabBinding implements ViewBinding {
  private final SafeTabLayout rootView;

  public final SafeTabLayout tabLayout;

  public ClubReplayMemberTabBinding(SafeTabLayout rootView, SafeTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  public static ClubReplayMemberTabBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_replay_member_tab, null, false));
  }

  public static ClubReplayMemberTabBinding bind(View rootView) {
    // Checked explicitly because there is no child lookup to fail on a null root; a root of
    // another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SafeTabLayout tabLayout = (SafeTabLayout) rootView;

    return new ClubReplayMemberTabBinding((SafeTabLayout) rootView, tabLayout);
  }

  @Override
  public SafeTabLayout getRoot() {
    return rootView;
  }
}
