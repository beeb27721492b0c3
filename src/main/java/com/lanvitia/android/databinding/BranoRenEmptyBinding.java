/*
 * Binds the saved-replays empty-state layout. inflate builds the view tree and passes it straight
 * to bind, which checks the required children and returns a holder for the search button. getRoot
 * hands back the LinearLayout root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.instabug.all.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BranoRenEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Button searchForReplays;

  public BranoRenEmptyBinding(LinearLayout rootView, @NonNull Button searchForReplays) {
    this.rootView = rootView;
    this.searchForReplays = searchForReplays;
  }

  @NonNull
  public static BranoRenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot()
    // to a container itself.
    return bind(inflater.inflate(com.lanvitia.app.R.layout.saved_replays_empty, null, false));
  }

  @SuppressWarnings("unused")
  @NonNull
  public static BranoRenEmptyBinding bind(@NonNull View view) {
    // The root must be a LinearLayout even though it is not kept.
    LinearLayout root = (LinearLayout) view;
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing child. The image view must be present, but the binding does not keep it.
    missingId: {
      id = R.id.image;
      GlyphImageView image = (GlyphImageView) ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = com.lanvitia.app.R.id.search_for_replays;
      Button searchForReplays = (Button) ViewBindings.findChildViewById(view, id);
      if (searchForReplays == null) {
        break missingId;
      }

      return new BranoRenEmptyBinding((LinearLayout) view, searchForReplays);
    }
    // getResourceName turns the int id into a package:id/entry name so the message can name the
    // view. It throws if these resources do not know the id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
