/*
 * Checks that a loading segment view contains a ProgressBar with ID loading, and keeps only the
 * root view. bind is the sole factory here; it throws with the resource name of loading when the
 * bar is absent.
 */
package com.lanvitia.backchannel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.lanvitia.app.R;

public final class LoadingSegmentBinding implements ViewBinding {
  public final View rootView;

  public LoadingSegmentBinding(View rootView, ProgressBar loading) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LoadingSegmentBinding bind(View rootView) {
    ProgressBar loading = rootView.findViewById(R.id.loading);
    if (loading == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadingSegmentBinding(rootView, loading);
  }
}
