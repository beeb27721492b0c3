/*
 * Binds the reshare social-proof row. bind looks up the overflow icon, the social-proof text and
 * the share icon in that order, and throws a NullPointerException for the first one that is
 * absent. After all three are found it casts the root to ConstraintLayout and builds the binding.
 * Callers read the two public fields, and getRoot returns the root layout.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ViewReshareSocialProofBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    /**
     * Set by bind only after every lookup has returned non-null.
     */
    public final ImageView overflowIcon;
    public final TextView resharesSocialProof;

    public ViewReshareSocialProofBinding(ConstraintLayout rootView, ImageView overflowIcon, TextView resharesSocialProof, ImageView shareIcon) {
    this.rootView = rootView;
        this.overflowIcon = overflowIcon;
        this.resharesSocialProof = resharesSocialProof;
    }

    public static ViewReshareSocialProofBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_reshare_social_proof, null, false));
    }

    public static ViewReshareSocialProofBinding bind(View rootView) {
        int id = R.id.overflow_icon;
        ImageView overflowIcon = (ImageView) rootView.findViewById(R.id.overflow_icon);
        if (overflowIcon != null) {
            // The field resharesSocialProof is filled from the ID reshare_social_proof.
            id = R.id.reshare_social_proof;
            TextView resharesSocialProof = (TextView) rootView.findViewById(R.id.reshare_social_proof);
            if (resharesSocialProof != null) {
                // The share icon must be present for bind to succeed, like the other two views.
                id = R.id.share_icon;
                ImageView shareIcon = (ImageView) rootView.findViewById(R.id.share_icon);
                if (shareIcon != null) {
                    return new ViewReshareSocialProofBinding((ConstraintLayout) rootView, overflowIcon, resharesSocialProof, shareIcon);
                }
            }
        }
        // For example, if overflow_icon is found but reshare_social_proof is not, id holds
        // R.id.reshare_social_proof and the message names it. Missing views later in the order are
        // not reported, since the search stops at the first one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
