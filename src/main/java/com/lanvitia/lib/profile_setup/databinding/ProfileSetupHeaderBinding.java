/*
 * Binds the profile setup header layout, whose root view is itself the header TextView.
 */
package com.lanvitia.lib.profile_setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ProfileSetupHeaderBinding implements ViewBinding {
    public final TextView headerText;
    public final TextView rootView;

    public ProfileSetupHeaderBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.headerText = textView2;
    }

    public static ProfileSetupHeaderBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // Both fields get the same TextView, because the root is the header text and no child
        // lookup is needed.
        return new ProfileSetupHeaderBinding(textView, textView);
    }

    public static ProfileSetupHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.profile_setup_header, null, false));
    }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
