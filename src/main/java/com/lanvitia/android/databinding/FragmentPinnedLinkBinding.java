/*
 * Binds a link-entry layout whose root is a LinearLayout and exposes its add button, text input,
 * progress bar and title. bind checks the children in order and returns a binding, or throws
 * naming the missing ID. inflate creates a detached tree and calls bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.lanvitia.app.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentPinnedLinkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton addLinkButton;

  public final EditText linkInput;

  public final ProgressBar loading;

  public final TextView title;

  public FragmentPinnedLinkBinding(LinearLayout rootView, MaterialButton addLinkButton, EditText linkInput,
      ProgressBar loading, TextView title) {
    this.rootView = rootView;
    this.addLinkButton = addLinkButton;
    this.linkInput = linkInput;
    this.loading = loading;
    this.title = title;
  }

  public static FragmentPinnedLinkBinding bind(View rootView) {
    int id = R.id.add_link;
    MaterialButton addLinkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.add_link);
    if (addLinkButton != null) {
      id = R.id.link_input;
      EditText linkInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.link_input);
      if (linkInput != null) {
        id = R.id.loading;
        ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
        if (loading != null) {
          // The root view must be a LinearLayout.
          LinearLayout root = (LinearLayout) rootView;
          // The root cast happens before the title lookup. So a root of the wrong type throws
          // ClassCastException even if title is also missing; a missing title reaches the
          // NullPointerException below only when the root is a LinearLayout.
          id = com.instabug.all.R.id.title;
          TextView title = (TextView) ViewBindings.findChildViewById(rootView, com.instabug.all.R.id.title);
          if (title != null) {
            return new FragmentPinnedLinkBinding((LinearLayout) rootView, addLinkButton, linkInput, loading, title);
          }
        }
      }
    }
    // id is the last ID assigned. With add_link and link_input present but loading absent, id is
    // R.id.loading, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentPinnedLinkBinding inflate(LayoutInflater inflater) {
    final View view = inflater.inflate(R.layout.fragment_pinned_link,null,false);
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
