/*
 * Binds a LinearLayout root that holds one social-proof text view: bind finds that child by id or
 * throws a NullPointerException naming it, and inflate builds the layout with no parent before
 * calling bind.
 */
package com.lanvitia.lib.feed_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelSocialProofBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView socialProof;

  public ChannelSocialProofBinding(LinearLayout rootView, TextView socialProof) {
    this.rootView = rootView;
    this.socialProof = socialProof;
  }

  public static ChannelSocialProofBinding bind(View rootView) {
    int id;
    // A break out of this block means the single lookup failed, leaving id set so the message
    // below can name social_proof.
    missingId: {
      id = R.id.social_proof;
      TextView socialProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (socialProof == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ChannelSocialProofBinding((LinearLayout) rootView, socialProof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChannelSocialProofBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_social_proof, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
