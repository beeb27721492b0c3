/*
 * Binds the create-channel layout, whose root is a FrameLayout, to a scene_root FrameLayout.
 * inflate creates a detached tree and hands it to bind, which requires both loading and scene_root
 * to be present before it builds the binding, and throws with the resource name of whichever is
 * missing first.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreateChannelBinding implements ViewBinding {
  /**
   * Returned by getRoot and also readable directly as a public field.
   */
  public final FrameLayout rootView;

  public final FrameLayout sceneRoot;

  public FragmentCreateChannelBinding(FrameLayout rootView, FrameLayout sceneRoot) {
    this.rootView = rootView;
    this.sceneRoot = sceneRoot;
  }

  public static FragmentCreateChannelBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_create_channel, null, false));
  }

  public static FragmentCreateChannelBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Checked after loading, so if both are absent, the error names loading.
      id = R.id.scene_root;
      FrameLayout sceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (sceneRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCreateChannelBinding((FrameLayout) rootView, sceneRoot);
    }
    // Reached only by a break, and id then identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
