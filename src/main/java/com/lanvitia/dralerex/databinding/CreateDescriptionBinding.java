/*
 * Binds the create_description layout. bind looks up the body and title TextViews under the
 * LinearLayout root and returns a binding holding all three, or throws if either child is missing.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CreateDescriptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bodyText;

  public final TextView titleText;

  public CreateDescriptionBinding(LinearLayout rootView, TextView bodyText, TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }

  public static CreateDescriptionBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. For example, if desc_body is found and desc_title is not,
    // the error names desc_title.
    missingId: {
      id = R.id.desc_body;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;
      return new CreateDescriptionBinding((LinearLayout) rootView, bodyText, titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message. A missing child
    // therefore ends in a NullPointerException, never in a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CreateDescriptionBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with a null parent, so the root's layout_ attributes have no
    // container to apply to until the caller attaches it.
    return bind(inflater.inflate(R.layout.create_description, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
