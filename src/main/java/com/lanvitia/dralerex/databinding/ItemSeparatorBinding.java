/*
 * Binds the item_separator layout, which exposes no child views: bind only checks the root and
 * casts it to a ConstraintLayout, and inflate builds the layout and passes it to bind.
 */
package com.lanvitia.dralerex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSeparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemSeparatorBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message rootView, before the
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemSeparatorBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ItemSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.item_separator, null, false);
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
