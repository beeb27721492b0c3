/*
 * Wraps an existing root of any View type, stored without a cast, that must contain a TextView
 * with id title. There is no inflate method, so the caller supplies an already inflated view.
 */
package com.lanvitia.android.databinding;

import android.view.View;
import android.widget.TextView;

import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ProfileSectionHeaderBinding implements ViewBinding {
  public final View rootView;

  public final TextView title;

  public ProfileSectionHeaderBinding(View rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static ProfileSectionHeaderBinding bind(View rootView) {
    // The title id comes from the com.instabug.all resource class imported above, not from the
    // app's resource class.
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProfileSectionHeaderBinding(rootView, title);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
