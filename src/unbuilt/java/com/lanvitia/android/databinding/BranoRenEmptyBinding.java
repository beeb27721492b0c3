package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import binding.LayoutBinding;

import views.ViewLookup;

/**
 * Keeps only the search button; the image and the root are checked but not stored.
 */
public final class BranoRenEmptyBinding implements LayoutBinding {
  @NonNull
  public final Button searchForReplays;

  public BranoRenEmptyBinding(@NonNull Button searchForReplays) {
    this.searchForReplays = searchForReplays;
  }

  @NonNull
  public static BranoRenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(com.lanvitia.app.R.layout.saved_replays_empty, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static BranoRenEmptyBinding bind(@NonNull View view) {
    // The root must be a LinearLayout even though it is not kept.
    LinearLayout root = (LinearLayout) view;
    int id;
    missingId: {
      // The image ID comes from a different R class than search_for_replays.
      id = R.id.image;
      // This lookup only checks that the image exists; binding fails without it even though no
      // field holds it.
      GlyphImageView image = (GlyphImageView) ViewLookup.findChild(view, id);
      if (image == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search_for_replays;
      Button searchForReplays = (Button) ViewLookup.findChild(view, id);
      if (searchForReplays == null) {
        break missingId;
      }

      return new BranoRenEmptyBinding(searchForReplays);
    }
    // id is whichever lookup failed first, image before search_for_replays.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
