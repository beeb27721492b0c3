/*
 * Binds the social-proof block, a ConstraintLayout holding a FacePile and a TightTextView. It
 * works either standalone through inflate or embedded, when another binding passes in an included
 * child view. bind resolves both children and fails on the first one missing.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.FacePile;
import com.lanvitia.android.ui.common.TightTextView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SocialProofBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FacePile facePile;

  public final TightTextView socialProofText;

  public SocialProofBinding(ConstraintLayout rootView, FacePile facePile,
      TightTextView socialProofText) {
    this.rootView = rootView;
    this.facePile = facePile;
    this.socialProofText = socialProofText;
  }

  public static SocialProofBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.social_proof, null, false));
  }

  /**
   * The facepile is checked before the text. When this view is included by SimpleListUserBinding
   * or ViewListClubBinding, the exception thrown here passes up through their bind calls.
   */
  public static SocialProofBinding bind(View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.social_proof_facepile;
      FacePile facePile = (FacePile) ViewBindings.findChildViewById(rootView, id);
      if (facePile == null) {
        break missingId;
      }

      id = R.id.social_proof_text;
      // The cast needs the layout to declare this exact TightTextView class, or a subclass of it.
      // A plain TextView with this id would throw ClassCastException.
      TightTextView socialProofText = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (socialProofText == null) {
        break missingId;
      }

      // The root cast comes last. A wrong root type is only found after both children have been
      // located.
      return new SocialProofBinding((ConstraintLayout) rootView, facePile, socialProofText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
