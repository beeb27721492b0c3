/*
 * Holds direct references to the views of the wallet settings screen, covering the connected
 * address, copy and disconnect controls, key recovery, a loading indicator and the toolbar title.
 * inflate creates the tree with no parent and passes its root to bind, which looks up eleven
 * children by id in a fixed order. A missing one ends the search with a NullPointerException
 * naming its resource. Otherwise ten of the views and the root are handed to the constructor and
 * kept in final fields that getRoot and callers read.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are assigned once; when built through bind, none of the child fields is null.
 */
public final class FragmentWalletSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final TextView connectedWalletAddress;

  public final LinearLayout copyAddressLayout;

  public final CardView disconnectWalletButton;

  public final FrameLayout disconnectWalletLayout;

  public final FrameLayout keyRecoveryLayout;

  public final ProgressBar loading;

  public final View magicWalletDivider;

  public final CardView mainActionsLayout;

  public final TextView toolbarTitle;

  /**
   * Accepts the views without null checks, so only bind guarantees every view was found.
   */
  public FragmentWalletSettingsBinding(ConstraintLayout rootView, GlyphImageView back,
      TextView connectedWalletAddress, LinearLayout copyAddressLayout,
      CardView disconnectWalletButton, FrameLayout disconnectWalletLayout,
      FrameLayout keyRecoveryLayout, ProgressBar loading, View magicWalletDivider,
      CardView mainActionsLayout, TextView toolbarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.connectedWalletAddress = connectedWalletAddress;
    this.copyAddressLayout = copyAddressLayout;
    this.disconnectWalletButton = disconnectWalletButton;
    this.disconnectWalletLayout = disconnectWalletLayout;
    this.keyRecoveryLayout = keyRecoveryLayout;
    this.loading = loading;
    this.magicWalletDivider = magicWalletDivider;
    this.mainActionsLayout = mainActionsLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The root comes back detached because the parent is null and attachToRoot is false; the caller
   * is responsible for adding it to a container.
   */
  public static FragmentWalletSettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_wallet_settings, null, false));
  }

  /**
   * Lookups run in declaration order and stop at the first null. For example, if
   * disconnect_wallet_button is absent, id holds that button's value, disconnect_wallet_layout and
   * every later id are never searched, and the exception names the button.
   */
  public static FragmentWalletSettingsBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this block jumps straight to the message building, bypassing the return.
    missingId: {
      // Assigning id before each lookup keeps the reported name matched to the view that failed.
      id = R.id.back;
      GlyphImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.connected_wallet_address;
      TextView connectedWalletAddress = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.connected_wallet_address);
      if (connectedWalletAddress == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.copy_address_layout;
      LinearLayout copyAddressLayout = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.copy_address_layout);
      if (copyAddressLayout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.disconnect_wallet_button;
      CardView disconnectWalletButton = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.disconnect_wallet_button);
      if (disconnectWalletButton == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.disconnect_wallet_layout;
      FrameLayout disconnectWalletLayout = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.disconnect_wallet_layout);
      if (disconnectWalletLayout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.key_recovery_layout;
      FrameLayout keyRecoveryLayout = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.key_recovery_layout);
      if (keyRecoveryLayout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.magic_wallet_divider;
      View magicWalletDivider = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.magic_wallet_divider);
      if (magicWalletDivider == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.main_actions_layout;
      CardView mainActionsLayout = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.main_actions_layout);
      if (mainActionsLayout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only once every lookup has found a view; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentWalletSettingsBinding((ConstraintLayout) rootView, back,
          connectedWalletAddress, copyAddressLayout, disconnectWalletButton, disconnectWalletLayout,
          keyRecoveryLayout, loading, magicWalletDivider, mainActionsLayout, toolbarTitle);
    }
    // Only reached after a break, so id names the failed lookup; the package:type/entry form from
    // getResourceName ends in id/ followed by the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
