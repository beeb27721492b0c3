/*
 * Turns the fragment_half_club_rules layout into an object holding a button container, a rules
 * list, two header texts and two buttons. bind looks up seven child ids in order. It also passes
 * the grab handle's view to BottomSheetGrabHandleBinding.bind, which runs its own checks at that
 * point. Any absent id ends the block and throws an error naming it. Otherwise six views are kept
 * under a private ConstraintLayout root, and the grab handle binding is not kept.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.core.databinding.BottomSheetGrabHandleBinding;
import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHalfClubRulesBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clubActionButtonContainer;

  @NonNull
  public final ClubhouseEpoxyRecyclerView clubRules;

  @NonNull
  public final TextView clubRulesHeader;

  @NonNull
  public final TextView clubTitle;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  public FragmentHalfClubRulesBinding(ConstraintLayout rootView, @NonNull LinearLayout clubActionButtonContainer,
      @NonNull ClubhouseEpoxyRecyclerView clubRules, @NonNull TextView clubRulesHeader,
      @NonNull TextView clubTitle, @NonNull Button primaryButton, @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.clubActionButtonContainer = clubActionButtonContainer;
    this.clubRules = clubRules;
    this.clubRulesHeader = clubRulesHeader;
    this.clubTitle = clubTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static FragmentHalfClubRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and not attached.
    return bind(inflater.inflate(R.layout.fragment_half_club_rules, null, false));
  }

  @NonNull
  public static FragmentHalfClubRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.club_action_button_container;
      LinearLayout clubActionButtonContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clubActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.club_rules;
      ClubhouseEpoxyRecyclerView clubRules =
          (ClubhouseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (clubRules == null) {
        break missingId;
      }

      id = R.id.club_rules_header;
      TextView clubRulesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubRulesHeader == null) {
        break missingId;
      }

      id = R.id.club_title;
      TextView clubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clubTitle == null) {
        break missingId;
      }

      id = R.id.grab_handle;
      // The included grab handle is found as a plain View and given its type by its own bind.
      View grabHandle = ViewBindings.findChildViewById(rootView, id);
      if (grabHandle == null) {
        break missingId;
      }
      // Runs before primary_button is looked for, so a failure inside the grab handle layout is
      // raised from this nested bind first; the resulting binding is not stored.
      BottomSheetGrabHandleBinding binding_grabHandle = BottomSheetGrabHandleBinding.bind(grabHandle);

      id = R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      // Last required lookup before the object is built.
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all seven lookups and the nested bind succeeded; the root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentHalfClubRulesBinding((ConstraintLayout) rootView, clubActionButtonContainer, clubRules,
          clubRulesHeader, clubTitle, primaryButton, secondaryButton);
    }
    // The message gives the failed id's resource name, for example one ending in "id/club_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
