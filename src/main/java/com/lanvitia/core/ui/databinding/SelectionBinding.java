/*
 * Binds a selection row laid out in a ConstraintLayout, holding an icon, a title and a subtitle.
 * inflate builds the layout and hands its root to bind. bind resolves the three children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.lanvitia.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SelectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView selectedIcon;

  public final TextView selectionSubTitle;

  public final TextView selectionTitle;

  public SelectionBinding(ConstraintLayout rootView, ImageView selectedIcon,
      TextView selectionSubTitle, TextView selectionTitle) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.selectionSubTitle = selectionSubTitle;
    this.selectionTitle = selectionTitle;
  }

  public static SelectionBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.selection, null, false));
  }

  public static SelectionBinding bind(View rootView) {
    // The root is cast before any child lookup. A root that is not a ConstraintLayout therefore
    // fails with ClassCastException even when every child exists.
    ConstraintLayout root = (ConstraintLayout) rootView;
    // A missing view breaks out with its id for the error message.
    int id;
    // The lookup order is icon, subtitle, then title. If the icon and the title are both absent,
    // the message names selected_icon.
    missingId: {
      id = R.id.selected_icon;
      ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.selection_sub_title;
      TextView selectionSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectionSubTitle == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView selectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      return new SelectionBinding(root, selectedIcon, selectionSubTitle,
          selectionTitle);
    }
    // If the id has no resource entry, getResourceName itself throws Resources.NotFoundException,
    // which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
