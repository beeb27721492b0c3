/*
 * Binds the fragment_account layout, a LinearLayout holding a back glyph and toolbar title, cards
 * and containers for contact syncing and a protected profile with their switches and progress bar,
 * labels named instagram and twitter, a crypto wallet row with its address, a deactivate label and
 * a loading frame. bind resolves twenty-one children in a fixed order, one at a time, and the
 * first absent one ends the search with a NullPointerException naming it. Only after every lookup
 * succeeds is the root cast to LinearLayout and the binding built with twenty of those children.
 * inflate creates the layout with no parent and hands it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Here R is imported from com.instabug.all, so unqualified R.id means that class; every other ID
 * is spelled with com.lanvitia.app.R explicitly.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as LinearLayout, so callers need no cast.
   */
  private final LinearLayout rootView;

  public final GlyphImageView back;

  public final TextView connectCryptoWallet;

  public final LinearLayout connectCryptoWalletContainer;

  public final CardView contactSyncCard;

  public final ConstraintLayout contactSyncContainer;

  /**
   * Divider views are typed as plain View, so their lookups apply no cast.
   */
  public final View cryptoDivider;

  public final TextView deactivate;

  public final TextView instagram;

  /**
   * This is a FrameLayout, not a ProgressBar; only the frame is bound, not anything it contains.
   */
  public final FrameLayout loading;

  public final CardView protectedProfileCard;

  public final ConstraintLayout protectedProfileContainer;

  public final ProgressBar protectedProfileLoading;

  /**
   * Both switches are Material Components SwitchMaterial views. The binding only holds the
   * references and sets no listeners.
   */
  public final SwitchMaterial protectedProfileSwitch;

  public final TextView protectedProfileText;

  public final TextView removeAllContacts;

  public final View removeAllContactsDivider;

  public final SwitchMaterial syncContactsSwitch;

  /**
   * toolbarTitle is kept as a field, but the toolbar itself is not; bind only checks that the
   * toolbar exists.
   */
  public final TextView toolbarTitle;

  public final TextView twitter;

  public final TextView walletAddress;

  /**
   * Takes the root first, then the twenty children in alphabetical order of their IDs. bind looks
   * them up in the same order, which makes it easy to match arguments to lookups when adding a
   * view.
   */
  public FragmentAccountBinding(LinearLayout rootView, GlyphImageView back, TextView connectCryptoWallet,
      LinearLayout connectCryptoWalletContainer, CardView contactSyncCard,
      ConstraintLayout contactSyncContainer, View cryptoDivider, TextView deactivate,
      TextView instagram, FrameLayout loading, CardView protectedProfileCard,
      ConstraintLayout protectedProfileContainer, ProgressBar protectedProfileLoading,
      SwitchMaterial protectedProfileSwitch, TextView protectedProfileText,
      TextView removeAllContacts, View removeAllContactsDivider,
      SwitchMaterial syncContactsSwitch, TextView toolbarTitle, TextView twitter,
      TextView walletAddress) {
    this.rootView = rootView;
    this.back = back;
    this.connectCryptoWallet = connectCryptoWallet;
    this.connectCryptoWalletContainer = connectCryptoWalletContainer;
    this.contactSyncCard = contactSyncCard;
    this.contactSyncContainer = contactSyncContainer;
    this.cryptoDivider = cryptoDivider;
    this.deactivate = deactivate;
    this.instagram = instagram;
    this.loading = loading;
    this.protectedProfileCard = protectedProfileCard;
    this.protectedProfileContainer = protectedProfileContainer;
    this.protectedProfileLoading = protectedProfileLoading;
    this.protectedProfileSwitch = protectedProfileSwitch;
    this.protectedProfileText = protectedProfileText;
    this.removeAllContacts = removeAllContacts;
    this.removeAllContactsDivider = removeAllContactsDivider;
    this.syncContactsSwitch = syncContactsSwitch;
    this.toolbarTitle = toolbarTitle;
    this.twitter = twitter;
    this.walletAddress = walletAddress;
  }

  public static FragmentAccountBinding bind(View view) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. id is set before each one so
      // the throw can name the view that was missing.
      id = R.id.back;
      GlyphImageView back = (GlyphImageView)ViewBindings.findChildViewById(view,R.id.back);
      if(back == null)
        break missingId;
      id = com.lanvitia.app.R.id.connect_crypto_wallet;
      TextView connectCryptoWallet = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.connect_crypto_wallet);
      if(connectCryptoWallet == null)
        break missingId;
      id = com.lanvitia.app.R.id.connect_crypto_wallet_container;
      LinearLayout connectCryptoWalletContainer = (LinearLayout)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.connect_crypto_wallet_container);
      if(connectCryptoWalletContainer == null)
        break missingId;
      id = com.lanvitia.app.R.id.contact_sync_card;
      CardView contactSyncCard = (CardView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.contact_sync_card);
      if(contactSyncCard == null)
        break missingId;
      id = com.lanvitia.app.R.id.contact_sync_container;
      ConstraintLayout contactSyncContainer = (ConstraintLayout)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.contact_sync_container);
      if(contactSyncContainer == null)
        break missingId;
      id = com.lanvitia.app.R.id.crypto_divider;
      View cryptoDivider = ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.crypto_divider);
      if(cryptoDivider == null)
        break missingId;
      id = com.lanvitia.app.R.id.deactivate;
      TextView deactivate = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.deactivate);
      if(deactivate == null)
        break missingId;
      id = com.lanvitia.app.R.id.instagram;
      TextView instagram = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.instagram);
      if(instagram == null)
        break missingId;
      // If loading is missing but everything before it is present, the break leaves id equal to
      // the loading ID and the exception message ends with that name. None of the views after it
      // are searched.
      id = com.lanvitia.app.R.id.loading;
      FrameLayout loading = (FrameLayout)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.loading);
      if(loading == null)
        break missingId;
      id = com.lanvitia.app.R.id.protected_profile_card;
      CardView protectedProfileCard = (CardView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.protected_profile_card);
      if(protectedProfileCard == null)
        break missingId;
      id = com.lanvitia.app.R.id.protected_profile_container;
      ConstraintLayout protectedProfileContainer = (ConstraintLayout)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.protected_profile_container);
      if(protectedProfileContainer == null)
        break missingId;
      id = com.lanvitia.app.R.id.protected_profile_loading;
      ProgressBar protectedProfileLoading = (ProgressBar)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.protected_profile_loading);
      if(protectedProfileLoading == null)
        break missingId;
      id = com.lanvitia.app.R.id.protected_profile_switch;
      SwitchMaterial protectedProfileSwitch = (SwitchMaterial)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.protected_profile_switch);
      if(protectedProfileSwitch == null)
        break missingId;
      id = com.lanvitia.app.R.id.protected_profile_text;
      TextView protectedProfileText = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.protected_profile_text);
      if(protectedProfileText == null)
        break missingId;
      id = com.lanvitia.app.R.id.remove_all_contacts;
      TextView removeAllContacts = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.remove_all_contacts);
      if(removeAllContacts == null)
        break missingId;
      id = com.lanvitia.app.R.id.remove_all_contacts_divider;
      View removeAllContactsDivider = ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.remove_all_contacts_divider);
      if(removeAllContactsDivider == null)
        break missingId;
      id = com.lanvitia.app.R.id.sync_contacts_switch;
      SwitchMaterial syncContactsSwitch = (SwitchMaterial)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.sync_contacts_switch);
      if(syncContactsSwitch == null)
        break missingId;
      // The toolbar is a required child even though it has no field; a layout without it fails
      // here and never reaches toolbar_title.
      id = com.lanvitia.app.R.id.toolbar;
      if((Toolbar)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.toolbar) == null)
        break missingId;
      id = com.lanvitia.app.R.id.toolbar_title;
      TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.toolbar_title);
      if(toolbarTitle == null)
        break missingId;
      id = com.lanvitia.app.R.id.twitter;
      TextView twitter = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.twitter);
      if(twitter == null)
        break missingId;
      id = com.lanvitia.app.R.id.wallet_address;
      TextView walletAddress = (TextView)ViewBindings.findChildViewById(view,com.lanvitia.app.R.id.wallet_address);
      if(walletAddress == null)
        break missingId;
      LinearLayout rootView = (LinearLayout)view;
      // The root is cast only here, after all twenty-one lookups pass, so a wrong root type shows
      // up as ClassCastException and not as a missing-ID error.
      return new FragmentAccountBinding((LinearLayout) view, back, connectCryptoWallet, connectCryptoWalletContainer,
          contactSyncCard, contactSyncContainer, cryptoDivider, deactivate, instagram, loading,
          protectedProfileCard, protectedProfileContainer, protectedProfileLoading,
          protectedProfileSwitch, protectedProfileText, removeAllContacts,
          removeAllContactsDivider, syncContactsSwitch, toolbarTitle, twitter, walletAddress);
    }
    // Resolves the numeric ID to its full resource name. The ID must exist in the app's resources,
    // or getResourceName throws Resources.NotFoundException instead of this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static FragmentAccountBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a parent; the layout ID is spelled in full.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.fragment_account,null,false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
