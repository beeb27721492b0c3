/*
 * Wraps R.layout.meet_the_new_bell and exposes only its ConstraintLayout root, through getRoot.
 * bind still requires body, meet_new_bell and title to exist, in that order, and throws a
 * NullPointerException naming the first one that is missing. The constructor keeps only the root,
 * so callers must look up those children themselves.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class MeetTheNewBellBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public MeetTheNewBellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ImageView meetNewBell, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @NonNull
  public static MeetTheNewBellBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.meet_the_new_bell, null, false));
  }

  @NonNull
  public static MeetTheNewBellBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so if meet_new_bell is absent the block exits with that ID
    // and title is never checked.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.meet_new_bell;
      ImageView meetNewBell = rootView.findViewById(id);
      if (meetNewBell == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this runs only after all
      // three lookups succeed.
      return new MeetTheNewBellBinding((ConstraintLayout) rootView, body, meetNewBell, title);
    }
    // Reached only through a break; getResourceName supplies the readable ID name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
