/*
 * Binds the settings screen layout to typed view references. inflate builds the layout with no
 * parent and passes its root to bind. bind looks up each required child by ID, then either
 * constructs the binding or throws an exception that names the first missing ID. The constructor
 * only stores references, so bind is the step that guarantees every public field is non-null.
 * Callers read views from the public final fields and must attach getRoot to their own hierarchy
 * themselves.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, so a binding never changes after
 * construction. Pointing it at a different hierarchy means calling bind again and getting a new
 * instance.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field matches one layout ID. When the binding comes from bind, the field is
   * non-null, because any failed lookup aborts before the constructor runs.
   */
  public final ConstraintLayout accountRoot;

  public final AvatarView avatar;

  public final GlyphImageView back;

  public final TextView blockList;

  public final TextView buildNumber;

  public final ScrollView content;

  public final LinearLayout contentContainer;

  public final TextView darkMode;

  /**
   * Dividers are typed as plain View, so bind applies no cast to them and accepts any view class
   * found under their IDs.
   */
  public final View darkModeDivider;

  public final CardView debugSettings;

  public final TextView faq;

  public final ProgressBar fullscreenLoading;

  public final TextView guidelines;

  public final TextView internalSettings;

  public final TextView languages;

  public final View languagesDivider;

  public final TextView logOut;

  public final TextView name;

  public final ConstraintLayout notificationReactivateRoot;

  public final TextView notificationSettingsRow;

  public final FrameLayout nrBackground;

  public final TextView nrTitle;

  public final TextView nrTurnNotificationOn;

  public final SwitchMaterial pauseNotificationsSwitch;

  public final TextView pauseNotificationsTitle;

  public final TextView payments;

  public final View paymentsDivider;

  public final TextView privacy;

  public final ImageView protectedProfileIndicator;

  public final ConstraintLayout spatialAudioRoot;

  public final SwitchMaterial spatialAudioSwitch;

  public final TextView spatialAudioTitle;

  public final TextView terms;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView username;

  public final TextView whatsNew;

  /**
   * Stores the arguments without any null or type check, so a binding built here directly can hold
   * nulls that bind would have rejected. Many neighbouring parameters share a type, such as
   * TextView, so swapping two arguments still compiles and silently wires the wrong view; keep the
   * call in bind in the same order as this list.
   */
  public FragmentSettingsBinding(ConstraintLayout rootView, ConstraintLayout accountRoot, AvatarView avatar,
      GlyphImageView back, TextView blockList, TextView buildNumber,
      ScrollView content, LinearLayout contentContainer,
      TextView darkMode, View darkModeDivider, CardView debugSettings,
      TextView faq, ProgressBar fullscreenLoading, TextView guidelines,
      TextView internalSettings, TextView languages,
      View languagesDivider, TextView logOut, TextView name,
      ConstraintLayout notificationReactivateRoot,
      TextView notificationSettingsRow, FrameLayout nrBackground,
      TextView nrTitle, TextView nrTurnNotificationOn,
      SwitchMaterial pauseNotificationsSwitch, TextView pauseNotificationsTitle,
      TextView payments, View paymentsDivider, TextView privacy,
      ImageView protectedProfileIndicator, ConstraintLayout spatialAudioRoot,
      SwitchMaterial spatialAudioSwitch, TextView spatialAudioTitle,
      TextView terms, Toolbar toolbar, TextView toolbarTitle,
      TextView username, TextView whatsNew) {
    this.rootView = rootView;
    this.accountRoot = accountRoot;
    this.avatar = avatar;
    this.back = back;
    this.blockList = blockList;
    this.buildNumber = buildNumber;
    this.content = content;
    this.contentContainer = contentContainer;
    this.darkMode = darkMode;
    this.darkModeDivider = darkModeDivider;
    this.debugSettings = debugSettings;
    this.faq = faq;
    this.fullscreenLoading = fullscreenLoading;
    this.guidelines = guidelines;
    this.internalSettings = internalSettings;
    this.languages = languages;
    this.languagesDivider = languagesDivider;
    this.logOut = logOut;
    this.name = name;
    this.notificationReactivateRoot = notificationReactivateRoot;
    this.notificationSettingsRow = notificationSettingsRow;
    this.nrBackground = nrBackground;
    this.nrTitle = nrTitle;
    this.nrTurnNotificationOn = nrTurnNotificationOn;
    this.pauseNotificationsSwitch = pauseNotificationsSwitch;
    this.pauseNotificationsTitle = pauseNotificationsTitle;
    this.payments = payments;
    this.paymentsDivider = paymentsDivider;
    this.privacy = privacy;
    this.protectedProfileIndicator = protectedProfileIndicator;
    this.spatialAudioRoot = spatialAudioRoot;
    this.spatialAudioSwitch = spatialAudioSwitch;
    this.spatialAudioTitle = spatialAudioTitle;
    this.terms = terms;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.username = username;
    this.whatsNew = whatsNew;
  }

  /**
   * Looks up every required child in a fixed order, alphabetical by ID name, and stops at the
   * first one that is absent. For example, if both faq and terms were missing, the faq lookup
   * fails first, id keeps the faq value, and the exception reports faq while terms is never
   * checked.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed check breaks out past the return statement, so reaching the code after this
    // block always means a required child was missing.
    missingId: {
      id = R.id.account_root;
      // A view found under this ID but of another class fails the cast with ClassCastException
      // rather than the missing-view message; the same applies to every cast lookup below.
      ConstraintLayout accountRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountRoot == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.avatar;
      AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.back;
      GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block_list;
      TextView blockList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.build_number;
      TextView buildNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.content;
      ScrollView content = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dark_mode;
      TextView darkMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.dark_mode_divider;
      // No cast here because the matching field is typed as View.
      View darkModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDivider == null) {
        break missingId;
      }

      id = R.id.debug_settings;
      CardView debugSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (debugSettings == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.fullscreen_loading;
      ProgressBar fullscreenLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLoading == null) {
        break missingId;
      }

      id = R.id.guidelines;
      TextView guidelines = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guidelines == null) {
        break missingId;
      }

      id = R.id.internal_settings;
      TextView internalSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (internalSettings == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.languages_divider;
      View languagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (languagesDivider == null) {
        break missingId;
      }

      id = R.id.links;
      // The links card must exist for bind to succeed, even though the binding keeps no field for
      // it. nextArrow, notificationsSection, nrTopImage and pauseNotificationsRoot below follow
      // the same rule: checked, then dropped.
      CardView links = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      ImageView nextArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.notification_reactivate_root;
      ConstraintLayout notificationReactivateRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationReactivateRoot == null) {
        break missingId;
      }

      id = R.id.notification_settings_row;
      TextView notificationSettingsRow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRow == null) {
        break missingId;
      }

      id = R.id.notifications_section;
      CardView notificationsSection = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsSection == null) {
        break missingId;
      }

      id = R.id.nr_background;
      FrameLayout nrBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nrBackground == null) {
        break missingId;
      }

      id = R.id.nr_title;
      TextView nrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nrTitle == null) {
        break missingId;
      }

      id = R.id.nr_top_image;
      ImageView nrTopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nrTopImage == null) {
        break missingId;
      }

      id = R.id.nr_turn_notification_on;
      TextView nrTurnNotificationOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nrTurnNotificationOn == null) {
        break missingId;
      }

      id = R.id.pause_notifications_root;
      ConstraintLayout pauseNotificationsRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotificationsRoot == null) {
        break missingId;
      }

      id = R.id.pause_notifications_switch;
      // Both switches are cast to SwitchMaterial, so a layout that uses a plain switch under these
      // IDs fails here with ClassCastException.
      SwitchMaterial pauseNotificationsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.pause_notifications_title;
      TextView pauseNotificationsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pauseNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.payments;
      TextView payments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.payments_divider;
      View paymentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentsDivider == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.protected_profile_indicator;
      ImageView protectedProfileIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (protectedProfileIndicator == null) {
        break missingId;
      }

      id = R.id.spatial_audio_root;
      ConstraintLayout spatialAudioRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (spatialAudioRoot == null) {
        break missingId;
      }

      id = R.id.spatial_audio_switch;
      SwitchMaterial spatialAudioSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (spatialAudioSwitch == null) {
        break missingId;
      }

      id = R.id.spatial_audio_title;
      TextView spatialAudioTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spatialAudioTitle == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the topic and theme bindings, this toolbar is passed on and exposed as a field, not
      // only checked.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.whats_new;
      TextView whatsNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNew == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The root cast runs only after every child lookup has succeeded, so a layout with a wrong
      // root type and a missing child reports the missing child. Arguments follow the constructor
      // order, and the views that were only checked are not passed.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountRoot, avatar, back,
          blockList, buildNumber, content, contentContainer, darkMode, darkModeDivider,
          debugSettings, faq, fullscreenLoading, guidelines, internalSettings, languages,
          languagesDivider, logOut, name, notificationReactivateRoot, notificationSettingsRow,
          nrBackground, nrTitle, nrTurnNotificationOn, pauseNotificationsSwitch,
          pauseNotificationsTitle, payments, paymentsDivider, privacy, protectedProfileIndicator,
          spatialAudioRoot, spatialAudioSwitch, spatialAudioTitle, terms, toolbar, toolbarTitle,
          username, whatsNew);
    }
    // getResourceName turns the numeric ID back into a name of the form package:type/entry, so a
    // missing faq row yields a message ending in id/faq. If the ID is unknown to these resources,
    // this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a partly filled binding: the result is either
    // complete or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with a null parent and attachToRoot false. The root is therefore attached nowhere,
   * and no LayoutParams are built from its layout attributes. The caller must add getRoot to a
   * container.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_settings, null, false));
  }

  /**
   * Returns the exact view that was passed to bind, already typed as ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
