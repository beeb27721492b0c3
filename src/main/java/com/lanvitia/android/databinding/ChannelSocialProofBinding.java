/*
 * Binds the channel_social_proof layout: a LinearLayout root holding a single social_proof text
 * view. bind resolves that view or throws with its resource name, and inflate builds the
 * unattached tree and passes it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ChannelSocialProofBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView socialProof;

  public ChannelSocialProofBinding(LinearLayout rootView, TextView socialProof) {
    this.rootView = rootView;
    this.socialProof = socialProof;
  }

  public static ChannelSocialProofBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.channel_social_proof, null, false));
  }

  /**
   * With one child there is a single check; a null social_proof breaks out before the root is
   * cast.
   */
  public static ChannelSocialProofBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.social_proof;
      TextView socialProof = rootView.findViewById(id);
      if (socialProof == null) {
        break missingId;
      }

      return new ChannelSocialProofBinding((LinearLayout) rootView, socialProof);
    }
    // id can only be R.id.social_proof here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
