/*
 * Binds the small topic compose item, a layout that is a single Chip. bind null-checks the view,
 * casts it to Chip and stores it as both rootView and chip, so the two fields always refer to the
 * same object.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;
import com.google.android.material.chip.Chip;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicComposeSmallItemBinding implements ViewBinding {
    public final Chip chip;
    public final Chip rootView;

    public TopicComposeSmallItemBinding(Chip root, Chip chipView) {
        this.rootView = root;
        this.chip = chipView;
    }

    public static TopicComposeSmallItemBinding bind(View view) {
        // A null argument throws a NullPointerException with the message "rootView" before the
        // cast is reached.
        Objects.requireNonNull(view, "rootView");
        Chip chipView = (Chip) view;
        // Root and chip are the same view because the layout has no child views to look up.
        return new TopicComposeSmallItemBinding(chipView, chipView);
    }

    public static TopicComposeSmallItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_compose_small_item, null, false));
    }

  @Override
  public Chip getRoot() {
    return rootView;
  }
}
