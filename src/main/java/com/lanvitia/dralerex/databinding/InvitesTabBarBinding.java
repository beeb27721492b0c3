package com.lanvitia.dralerex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvitia.app.R;

/**
 * Binding of invites_tab_bar, a merge layout: its tab bar sits in the view it was inflated into.
 */
public final class InvitesTabBarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  private InvitesTabBarBinding(View rootView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesTabBarBinding bind(@NonNull View rootView) {
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout));
    }
    return new InvitesTabBarBinding(rootView, tabLayout);
  }
}
