/*
 * Holds direct references to the views of the wallet screen so callers reach them without repeated
 * id lookups. inflate builds the view tree with no parent and hands its root to bind, which
 * searches for each required child by id in a fixed order. The first absent id stops the search
 * and becomes a NullPointerException naming that id. Otherwise the root and ten child views go to
 * the constructor and stay in final fields, and getRoot gives back the root for display.
 */
package com.lanvitia.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every reference is set once in the constructor; an instance made by bind has only non-null child
 * fields, because bind reaches the constructor only after every lookup has succeeded.
 */
public final class FragmentWalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final TextView cashOut;

  public final TextView magicWalletBalance;

  public final ConstraintLayout magicWalletLayout;

  public final GlyphImageView moreOptions;

  public final ConstraintLayout noncustodialWalletLayout;

  public final ClubhouseEpoxyRecyclerView subscriptionsList;

  public final TextView toolbarTitle;

  public final TextView walletAddress;

  public final TextView yourBalance;

  /**
   * Stores the views as given without checking them, so a caller building an instance directly
   * does not get bind's missing-view check.
   */
  public FragmentWalletBinding(ConstraintLayout rootView, GlyphImageView back, TextView cashOut,
      TextView magicWalletBalance, ConstraintLayout magicWalletLayout, GlyphImageView moreOptions,
      ConstraintLayout noncustodialWalletLayout, ClubhouseEpoxyRecyclerView subscriptionsList,
      TextView toolbarTitle, TextView walletAddress, TextView yourBalance) {
    this.rootView = rootView;
    this.back = back;
    this.cashOut = cashOut;
    this.magicWalletBalance = magicWalletBalance;
    this.magicWalletLayout = magicWalletLayout;
    this.moreOptions = moreOptions;
    this.noncustodialWalletLayout = noncustodialWalletLayout;
    this.subscriptionsList = subscriptionsList;
    this.toolbarTitle = toolbarTitle;
    this.walletAddress = walletAddress;
    this.yourBalance = yourBalance;
  }

  /**
   * A null parent with attachToRoot false returns the layout's root unattached, so its layout_
   * attributes have no parent to apply to until the caller adds it somewhere; a missing child
   * surfaces as bind's exception.
   */
  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_wallet, null, false));
  }

  /**
   * Fails fast: the first lookup that returns null ends the search and later ids are never looked
   * up. A root that is not a ConstraintLayout passes every lookup but then throws
   * ClassCastException.
   */
  public static FragmentWalletBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the message building below,
    // with id still holding the value set just before the failed lookup.
    missingId: {
      // Each id is assigned before its lookup; moving an assignment after its null check would
      // make a failure report the previously checked view instead.
      id = R.id.back;
      GlyphImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.cash_out;
      TextView cashOut = ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.cash_out);
      if (cashOut == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.magic_wallet_balance;
      TextView magicWalletBalance = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.magic_wallet_balance);
      if (magicWalletBalance == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.magic_wallet_layout;
      ConstraintLayout magicWalletLayout = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.magic_wallet_layout);
      if (magicWalletLayout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.more_options;
      GlyphImageView moreOptions = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.more_options);
      if (moreOptions == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.noncustodial_wallet_layout;
      ConstraintLayout noncustodialWalletLayout = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.noncustodial_wallet_layout);
      if (noncustodialWalletLayout == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.subscriptions_list;
      ClubhouseEpoxyRecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.subscriptions_list);
      if (subscriptionsList == null) {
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

      id = com.lanvitia.app.R.id.wallet_address;
      TextView walletAddress = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.wallet_address);
      if (walletAddress == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.wallet_image;
      ImageView walletImage = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.wallet_image);
      if (walletImage == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.your_balance;
      TextView yourBalance = ViewBindings.findChildViewById(rootView,
          com.lanvitia.app.R.id.your_balance);
      if (yourBalance == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all twelve lookups above found a view.
      return new FragmentWalletBinding((ConstraintLayout) rootView, back, cashOut,
          magicWalletBalance, magicWalletLayout, moreOptions, noncustodialWalletLayout,
          subscriptionsList, toolbarTitle, walletAddress, yourBalance);
    }
    // getResourceName gives the package:type/entry form, so a failed cash_out lookup yields a
    // message ending in id/cash_out; id is always assigned here because any break follows the
    // first assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
