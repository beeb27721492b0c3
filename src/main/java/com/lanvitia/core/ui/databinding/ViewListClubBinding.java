/*
 * Binds a club list row holding an arrow, a select button, an embedded club anatomy block and an
 * embedded social-proof block. bind checks five ids in order and builds the nested bindings as it
 * reaches them. Any missing view, whether at this level or inside a nested block, aborts with a
 * NullPointerException.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewListClubBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrow;

  public final ListClubAnatomyBinding club;

  public final ImageView selectButton;

  public final SocialProofBinding socialProof;

  public ViewListClubBinding(ConstraintLayout rootView, ImageView arrow,
      ListClubAnatomyBinding club, ImageView selectButton,
      SocialProofBinding socialProof) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.club = club;
    this.selectButton = selectButton;
    this.socialProof = socialProof;
  }

  public static ViewListClubBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_list_club, null, false));
  }

  public static ViewListClubBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The barrier must exist for bind to succeed, but the binding keeps no reference to it.
      id = R.id.button_barrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.club;
      // The club view is taken as a plain View, and ListClubAnatomyBinding.bind then checks its
      // contents. That call can throw before select_button is even looked up.
      View club = ViewBindings.findChildViewById(rootView, id);
      if (club == null) {
        break missingId;
      }
      ListClubAnatomyBinding binding_club = ListClubAnatomyBinding.bind(club);

      id = R.id.select_button;
      ImageView selectButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // social_proof is resolved last. A missing select_button is reported ahead of it, while a
      // missing club or missing anatomy children stop bind earlier still.
      id = R.id.social_proof;
      View socialProof = ViewBindings.findChildViewById(rootView, id);
      if (socialProof == null) {
        break missingId;
      }
      SocialProofBinding binding_socialProof = SocialProofBinding.bind(socialProof);

      return new ViewListClubBinding((ConstraintLayout) rootView, arrow, binding_club, selectButton,
          binding_socialProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
