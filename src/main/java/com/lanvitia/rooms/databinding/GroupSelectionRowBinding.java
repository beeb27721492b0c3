/*
 * Binds a group selection row layout. inflate builds it without a parent, and bind looks up four
 * children, returning a binding that exposes them along with the ConstraintLayout root. A null
 * result from any lookup ends the search, and bind throws a NullPointerException naming that ID.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class GroupSelectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views; all finding and checking happens in bind.
   */
  public GroupSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView selectedIcon,
      @NonNull ImageView settingImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.selectedIcon = selectedIcon;
    this.settingImage = settingImage;
    this.title = title;
  }

  @NonNull
  public static GroupSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so the caller must attach getRoot().
    return bind(inflater.inflate(R.layout.group_selection_row, null, false));
  }

  @NonNull
  public static GroupSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.setting_image;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      // The title ID is read from com.instabug.all.R, unlike the three lookups above it.
      id = com.instabug.all.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new GroupSelectionRowBinding((ConstraintLayout) rootView, description, selectedIcon,
          settingImage, title);
    }
    // id still holds the ID of the failed lookup; for example, if selected_icon is missing, the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
