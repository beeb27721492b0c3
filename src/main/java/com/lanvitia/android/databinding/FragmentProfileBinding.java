/*
 * Binds the profile screen layout. It checks eighteen child views by ID and keeps sixteen of them,
 * plus the ConstraintLayout root, as public final fields. bind walks the lookups in one fixed
 * nesting, and each step records the ID it tries, so the first absent view ends the walk and its
 * name appears in the thrown exception. toolbar and wave_container must exist for bind to succeed
 * but are not kept. inflate builds the tree with no parent and passes it to bind, and getRoot
 * returns the same root that the field exposes.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.google.android.material.button.MaterialButton;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * This field is public, so callers can read the root directly as well as through getRoot. Both
   * give the same reference, set once in the constructor.
   */
  public final ConstraintLayout rootView;

  public final GlyphImageView back;

  public final GlyphImageView blockedByNetwork;

  /**
   * buttonsShadow and loadingTouchInterceptor are typed as plain View, so bind casts neither of
   * them and accepts any view class with those IDs.
   */
  public final View buttonsShadow;

  public final GlyphImageView close;

  public final MaterialButton giveMoneyButton;

  public final ProgressBar loadingIndicator;

  public final View loadingTouchInterceptor;

  public final GlyphImageView menu;

  public final Space miniplayerSpace;

  public final ClubhouseEpoxyRecyclerView profile;

  /**
   * branoRen is filled from the view whose ID is saved_replays. Any layout change must keep that
   * ID for this field to bind.
   */
  public final GlyphImageView branoRen;

  public final MaterialButton sendMessageButton;

  public final MaterialButton sendWaveButton;

  public final GlyphImageView settings;

  public final GlyphImageView share;

  public final GlyphImageView verifyEmail;

  /**
   * The constructor stores its arguments as given, with no null checks. bind calls it only after
   * every lookup has returned a view, so direct callers must pass non-null views to keep the same
   * guarantee.
   */
  public FragmentProfileBinding(ConstraintLayout rootView, GlyphImageView back,
      GlyphImageView blockedByNetwork, View buttonsShadow, GlyphImageView close,
      MaterialButton giveMoneyButton, ProgressBar loadingIndicator, View loadingTouchInterceptor,
      GlyphImageView menu, Space miniplayerSpace, ClubhouseEpoxyRecyclerView profile,
      GlyphImageView branoRen, MaterialButton sendMessageButton, MaterialButton sendWaveButton,
      GlyphImageView settings, GlyphImageView share, GlyphImageView verifyEmail) {
    this.rootView = rootView;
    this.back = back;
    this.blockedByNetwork = blockedByNetwork;
    this.buttonsShadow = buttonsShadow;
    this.close = close;
    this.giveMoneyButton = giveMoneyButton;
    this.loadingIndicator = loadingIndicator;
    this.loadingTouchInterceptor = loadingTouchInterceptor;
    this.menu = menu;
    this.miniplayerSpace = miniplayerSpace;
    this.profile = profile;
    this.branoRen = branoRen;
    this.sendMessageButton = sendMessageButton;
    this.sendWaveButton = sendWaveButton;
    this.settings = settings;
    this.share = share;
    this.verifyEmail = verifyEmail;
  }

  /**
   * Lookups run back, blocked_by_network, buttons_shadow, close, then the rest. back and close use
   * the imported R class; the others use the fully qualified one. For example, if the first ten
   * views exist but saved_replays does not, id was last set to saved_replays, so the exception
   * names that view.
   */
  public static FragmentProfileBinding bind(View rootView) {
    int id = R.id.back;
    GlyphImageView back = (GlyphImageView) ViewBindings.findChildViewById(rootView, R.id.back);
    if (back != null) {
      id = com.lanvitia.app.R.id.blocked_by_network;
      GlyphImageView blockedByNetwork = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.blocked_by_network);
      if (blockedByNetwork != null) {
        id = com.lanvitia.app.R.id.buttons_shadow;
        View buttonsShadow = ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.buttons_shadow);
        if (buttonsShadow != null) {
          id = R.id.close;
          GlyphImageView close = (GlyphImageView) ViewBindings.findChildViewById(rootView, R.id.close);
          if (close != null) {
            // The root cast runs after close is found and before give_money_button is looked up. A
            // non-ConstraintLayout root with back through close present therefore throws
            // ClassCastException, while a root missing close throws the NullPointerException
            // first. The cast result is reused when the binding is constructed.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = com.lanvitia.app.R.id.give_money_button;
            MaterialButton giveMoneyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.give_money_button);
            if (giveMoneyButton != null) {
              id = com.lanvitia.app.R.id.loading_indicator;
              ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.loading_indicator);
              if (loadingIndicator != null) {
                id = com.lanvitia.app.R.id.loading_touch_interceptor;
                View loadingTouchInterceptor = ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.loading_touch_interceptor);
                if (loadingTouchInterceptor != null) {
                  id = com.lanvitia.app.R.id.menu;
                  GlyphImageView menu = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.menu);
                  if (menu != null) {
                    id = com.lanvitia.app.R.id.miniplayer_space;
                    Space miniplayerSpace = (Space) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.miniplayer_space);
                    if (miniplayerSpace != null) {
                      id = com.lanvitia.app.R.id.profile;
                      ClubhouseEpoxyRecyclerView profile = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.profile);
                      if (profile != null) {
                        id = com.lanvitia.app.R.id.saved_replays;
                        GlyphImageView branoRen = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.saved_replays);
                        if (branoRen != null) {
                          id = com.lanvitia.app.R.id.send_message;
                          MaterialButton sendMessageButton = (MaterialButton) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.send_message);
                          if (sendMessageButton != null) {
                            id = com.lanvitia.app.R.id.send_wave;
                            MaterialButton sendWaveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.send_wave);
                            if (sendWaveButton != null) {
                              id = com.lanvitia.app.R.id.settings;
                              GlyphImageView settings = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.settings);
                              if (settings != null) {
                                id = com.lanvitia.app.R.id.share;
                                GlyphImageView share = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.share);
                                if (share != null) {
                                  id = com.lanvitia.app.R.id.toolbar;
                                  // toolbar must exist for bind to pass even though no field keeps
                                  // it. The same holds for wave_container below.
                                  Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.toolbar);
                                  if (toolbar != null) {
                                    id = com.lanvitia.app.R.id.verify_email;
                                    GlyphImageView verifyEmail = (GlyphImageView) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.verify_email);
                                    if (verifyEmail != null) {
                                      id = com.lanvitia.app.R.id.wave_container;
                                      ConstraintLayout waveContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.lanvitia.app.R.id.wave_container);
                                      if (waveContainer != null) {
                                        // This point is reached only when all eighteen lookups
                                        // returned views. Arguments are positional, so swapping
                                        // same-typed neighbors such as sendMessageButton and
                                        // sendWaveButton, or settings, share and verifyEmail,
                                        // would still compile but bind the wrong views.
                                        return new FragmentProfileBinding(root,
                                          back, blockedByNetwork, buttonsShadow, close, giveMoneyButton, loadingIndicator, loadingTouchInterceptor, menu, miniplayerSpace, profile, branoRen, sendMessageButton, sendWaveButton, settings, share, verifyEmail);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName expands id into package:type/entry form for the message. An ID these
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    // The view is inflated without a parent and left unattached, so the caller places getRoot() in
    // the hierarchy.
    final View view = inflater.inflate(com.lanvitia.app.R.layout.fragment_profile,null,false);
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    // getRoot returns the same object as the public rootView field.
    return rootView;
  }
}
