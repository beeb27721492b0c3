/*
 * Binds R.layout.profile_replays, exposing its ConstraintLayout root and an
 * ImpressionTrackingEpoxyRecyclerView. bind casts the root first, then requires replays_header and
 * replays_list in that order. If either is missing, it throws a NullPointerException naming it.
 * Otherwise it passes the root, the header and the list to the constructor, which stores the root
 * and the list.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.ImpressionTrackingEpoxyRecyclerView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class ProfileReplaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImpressionTrackingEpoxyRecyclerView replaysList;

  public ProfileReplaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView replaysHeader,
      @NonNull ImpressionTrackingEpoxyRecyclerView replaysList) {
    this.rootView = rootView;
    this.replaysList = replaysList;
  }

  @NonNull
  public static ProfileReplaysBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.profile_replays, null, false));
  }

  @NonNull
  public static ProfileReplaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException rather than the missing-ID message. id is still unassigned here, so a
      // break placed before the first assignment of id would not compile.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.replays_header;
      TextView replaysHeader = rootView.findViewById(id);
      if (replaysHeader == null) {
        break missingId;
      }

      id = R.id.replays_list;
      ImpressionTrackingEpoxyRecyclerView replaysList = rootView.findViewById(id);
      if (replaysList == null) {
        break missingId;
      }

      // The cast rootView and root are the same object, passed twice, once for each constructor
      // parameter.
      return new ProfileReplaysBinding((ConstraintLayout) rootView, root, replaysHeader,
          replaysList);
    }
    // Runs only after a break; getResourceName turns id into the resource name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
