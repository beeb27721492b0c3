/*
 * Binds a banner with a title, a linear progress indicator and a forward caret image on a
 * ConstraintLayout root. bind requires the caret, progress and title IDs in that order and keeps
 * all of them except the caret. inflate builds the layout unattached and then calls bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewMelveNorBannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearProgressIndicator progress;

  public final TextView title;

  public ViewMelveNorBannerBinding(ConstraintLayout rootView,
      LinearProgressIndicator progress, TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
  }

  public static ViewMelveNorBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing caret throws before progress and title are looked up.
      id = R.id.caret_forward;
      ImageView caretForward = ViewBindings.findChildViewById(rootView, id);
      if (caretForward == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The title ID is taken from the com.instabug.all.R class rather than the app's R, so the
      // layout's title must carry that class's ID value.
      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ViewMelveNorBannerBinding((ConstraintLayout) rootView, progress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewMelveNorBannerBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_social_club_guide_banner, null, false));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
