/*
 * Binds the create-clip coming-soon dialog layout, a LinearLayout root with a body text, header
 * image, learn-more link, primary button and title. inflate creates it unattached, and bind checks
 * all five children by ID in a fixed order; the binding exposes only the link and the button.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

public final class DialogCreateClipComingSoonBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView learnMoreLink;

  public final Button primaryButton;

  /**
   * body, headerImage and title must be present for bind to succeed, but they are not kept as
   * fields.
   */
  public DialogCreateClipComingSoonBinding(LinearLayout rootView, TextView body,
      ImageView headerImage, TextView learnMoreLink,
      Button primaryButton, TextView title) {
    this.rootView = rootView;
    this.learnMoreLink = learnMoreLink;
    this.primaryButton = primaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCreateClipComingSoonBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_create_clip_coming_soon, null, false));
  }

  public static DialogCreateClipComingSoonBinding bind(View rootView) {
    // On a missing view, breaks out with id set to that view's ID.
    int id;
    // The order of lookups decides which ID an error names: body, header_image, learn_more_link,
    // primary_button, then title, stopping at the first absent one.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.learn_more_link;
      TextView learnMoreLink = rootView.findViewById(id);
      if (learnMoreLink == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = rootView.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogCreateClipComingSoonBinding((LinearLayout) rootView, body, headerImage,
          learnMoreLink, primaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
