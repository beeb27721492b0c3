/*
 * Wraps R.layout.tooltip_create_clip_nux and exposes only its LinearLayout root, through getRoot.
 * bind requires body, header_image and title, checked in that order, and throws a
 * NullPointerException naming the first absent ID. The constructor keeps only the root, so any of
 * those children must be found again from getRoot().
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class TooltipCreateClipNuxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public TooltipCreateClipNuxBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull ImageView headerImage, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @NonNull
  public static TooltipCreateClipNuxBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.tooltip_create_clip_nux, null, false));
  }

  @NonNull
  public static TooltipCreateClipNuxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search; if header_image is missing, the block exits with that ID and
    // title is never looked up.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout; this is reached only
      // after all three lookups succeed.
      return new TooltipCreateClipNuxBinding((LinearLayout) rootView, body, headerImage, title);
    }
    // Reached only via break; the message carries the package-qualified name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
