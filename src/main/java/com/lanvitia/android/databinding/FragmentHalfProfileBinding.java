/*
 * Binds the half-profile layout, rooted at a DragInterceptingConstraintLayout, to typed fields for
 * its buttons, icons, progress bar, button container and profile list. inflate creates the layout
 * without a parent and hands it to bind. bind runs eighteen id lookups in a fixed order, each
 * nested inside the success of the one before. A full walk returns a binding that holds sixteen
 * child views plus the root. The first lookup that returns null ends the walk and raises an
 * exception naming that id. The barrier and the toolbar must be present for bind to succeed, but
 * no field stores them.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.core.ui.DragInterceptingConstraintLayout;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHalfProfileBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a public field named root, and getRoot returns this
   * same object.
   */
  public final DragInterceptingConstraintLayout root;

  public final MaterialButton acceptSpeakerInvite;

  public final GlyphImageView blockedByNetwork;

  public final LinearLayout buttonContainer;

  public final GlyphImageView close;

  public final MaterialButton fullProfileButton;

  public final MaterialButton inviteToSpeak;

  public final MaterialButton joinChannel;

  public final MaterialButton justListeningButton;

  public final ProgressBar loading;

  public final MaterialButton makeAModerator;

  public final GlyphImageView menu;

  public final MaterialButton moveToAudience;

  public final ClubhouseEpoxyRecyclerView profile;

  public final MaterialButton sendMessage;

  public final MaterialButton sendWave;

  public final GlyphImageView share;

  /**
   * Takes the root first, then the sixteen children in the order bind passes them. Swapping two
   * arguments of the same type still compiles but wires the wrong view to a field.
   */
  public FragmentHalfProfileBinding(DragInterceptingConstraintLayout root,
      MaterialButton acceptSpeakerInvite, GlyphImageView blockedByNetwork,
      LinearLayout buttonContainer, GlyphImageView close, MaterialButton fullProfileButton,
      MaterialButton inviteToSpeak, MaterialButton joinChannel, MaterialButton justListeningButton,
      ProgressBar loading, MaterialButton makeAModerator, GlyphImageView menu,
      MaterialButton moveToAudience, ClubhouseEpoxyRecyclerView profile, MaterialButton sendMessage,
      MaterialButton sendWave, GlyphImageView share) {
    this.root = root;
    this.acceptSpeakerInvite = acceptSpeakerInvite;
    this.blockedByNetwork = blockedByNetwork;
    this.buttonContainer = buttonContainer;
    this.close = close;
    this.fullProfileButton = fullProfileButton;
    this.inviteToSpeak = inviteToSpeak;
    this.joinChannel = joinChannel;
    this.justListeningButton = justListeningButton;
    this.loading = loading;
    this.makeAModerator = makeAModerator;
    this.menu = menu;
    this.moveToAudience = moveToAudience;
    this.profile = profile;
    this.sendMessage = sendMessage;
    this.sendWave = sendWave;
    this.share = share;
  }

  public static FragmentHalfProfileBinding bind(View view) {
    // id is overwritten before every lookup, so at the throw it holds the id of the first missing
    // view. For example, if menu is absent, lookups stop there and the message names menu, not any
    // later view such as share.
    int id;
    id = R.id.accept_speaker_invite;
    MaterialButton acceptSpeakerInvite = (MaterialButton) ViewBindings.findChildViewById(view, id);
    if (acceptSpeakerInvite != null) {
      // The barrier is fetched only to require its presence; bind throws if it is missing, even
      // though no field keeps it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
      if (barrier != null) {
        id = R.id.blocked_by_network;
        GlyphImageView blockedByNetwork = (GlyphImageView) ViewBindings.findChildViewById(view, id);
        if (blockedByNetwork != null) {
          id = R.id.button_container;
          LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
          if (buttonContainer != null) {
            // close is the one id in this method read from com.instabug.all.R rather than the
            // app's R class. The lookup succeeds only when that constant matches the id given to
            // the close view in the layout.
            id = com.instabug.all.R.id.close;
            GlyphImageView close = (GlyphImageView) ViewBindings.findChildViewById(view, id);
            if (close != null) {
              id = R.id.full_profile_button;
              MaterialButton fullProfileButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
              if (fullProfileButton != null) {
                id = R.id.invite_to_speak;
                MaterialButton inviteToSpeak = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (inviteToSpeak != null) {
                  id = R.id.join_channel;
                  MaterialButton joinChannel = (MaterialButton) ViewBindings.findChildViewById(view, id);
                  if (joinChannel != null) {
                    id = R.id.just_listening_button;
                    MaterialButton justListeningButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (justListeningButton != null) {
                      id = R.id.loading;
                      // loading is cast to ProgressBar, so a view of another type under this id
                      // throws ClassCastException rather than the missing-view exception.
                      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, id);
                      if (loading != null) {
                        id = R.id.make_a_moderator;
                        MaterialButton makeAModerator = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (makeAModerator != null) {
                          id = R.id.menu;
                          GlyphImageView menu = (GlyphImageView) ViewBindings.findChildViewById(view, id);
                          if (menu != null) {
                            id = R.id.move_to_audience;
                            MaterialButton moveToAudience = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (moveToAudience != null) {
                              id = R.id.profile;
                              ClubhouseEpoxyRecyclerView profile = (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                              if (profile != null) {
                                // The root is cast here, midway through the chain. A root of the
                                // wrong type therefore throws ClassCastException before
                                // send_message, send_wave, share and toolbar are checked.
                                DragInterceptingConstraintLayout root = (DragInterceptingConstraintLayout) view;
                                id = R.id.send_message;
                                MaterialButton sendMessage = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (sendMessage != null) {
                                  id = R.id.send_wave;
                                  MaterialButton sendWave = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                  if (sendWave != null) {
                                    id = R.id.share;
                                    GlyphImageView share = (GlyphImageView) ViewBindings.findChildViewById(view, id);
                                    if (share != null) {
                                      // The toolbar is the last requirement and, like the barrier,
                                      // is checked but not stored. The constructor call below is
                                      // reached only after all eighteen lookups succeed.
                                      id = R.id.toolbar;
                                      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, id);
                                      if (toolbar != null) {
                                        return new FragmentHalfProfileBinding(root, acceptSpeakerInvite, blockedByNetwork, buttonContainer, close, fullProfileButton, inviteToSpeak, joinChannel, justListeningButton, loading, makeAModerator, menu, moveToAudience, profile, sendMessage, sendWave, share);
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
    // This line is reached only from a failed lookup. getResourceName turns the numeric id into
    // its package:type/name form for the message, and it would itself throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHalfProfileBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root gets no parent layout params and is not
    // attached; the caller must place it.
    View root = inflater.inflate(R.layout.fragment_half_profile, null, false);
    return bind(root);
  }

  @Override
  public DragInterceptingConstraintLayout getRoot() {
    return root;
  }
}
