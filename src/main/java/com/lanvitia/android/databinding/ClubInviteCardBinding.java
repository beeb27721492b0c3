/*
 * Binds the club_invite_card layout, a CardView holding a share button and a title, into a typed
 * holder. bind looks up the button and then the title, throwing a NullPointerException that names
 * whichever id was not found, and only then casts the root; inflate supplies a detached tree to
 * bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ClubInviteCardBinding implements ViewBinding {
  private final CardView rootView;

  public final Button shareButton;

  public final TextView title;

  public ClubInviteCardBinding(CardView rootView, Button shareButton, TextView title) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.title = title;
  }

  public static ClubInviteCardBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.club_invite_card, null, false));
  }

  public static ClubInviteCardBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first null result breaks out here, so the throw reports the share button if both views
    // are absent.
    missingId: {
      id = R.id.share_button;
      Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = com.instabug.all.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView.
      CardView root = (CardView) rootView;
      return new ClubInviteCardBinding((CardView) rootView, shareButton, title);
    }
    // Reached only through a break, so id holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
