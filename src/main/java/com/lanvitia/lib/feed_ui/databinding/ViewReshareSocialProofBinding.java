/*
 * Binds a reshare social proof row under a ConstraintLayout root. bind looks up its children in a
 * fixed order and throws, naming the first absent id. It hands the overflow icon and the text view
 * to the constructor.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewReshareSocialProofBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView overflowIcon;

  public final TextView reshareSocialProof;

  public ViewReshareSocialProofBinding(ConstraintLayout rootView, ImageView overflowIcon, TextView reshareSocialProof) {
    this.rootView = rootView;
    this.overflowIcon = overflowIcon;
    this.reshareSocialProof = reshareSocialProof;
  }

  public static ViewReshareSocialProofBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_reshare_social_proof, null, false));
  }

  public static ViewReshareSocialProofBinding bind(View rootView) {
    int id;
    // Each break leaves id at the failing lookup. For example, with reshare_social_proof missing,
    // the overflow icon is found first, the exception names reshare_social_proof, and share_icon
    // is never checked.
    missingId: {
      id = R.id.overflow_icon;
      ImageView overflowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (overflowIcon == null) {
        break missingId;
      }

      id = R.id.reshare_social_proof;
      TextView reshareSocialProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reshareSocialProof == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewReshareSocialProofBinding((ConstraintLayout) rootView, overflowIcon, reshareSocialProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
