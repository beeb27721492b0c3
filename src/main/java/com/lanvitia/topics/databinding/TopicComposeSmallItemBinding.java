/*
 * Binds the topic_compose_small_item layout, whose root is a single Material Chip that bind wraps.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicComposeSmallItemBinding implements ViewBinding {
    public final Chip rootView;
    public final Chip chip;

    public TopicComposeSmallItemBinding(Chip rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    public static TopicComposeSmallItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The same Chip fills both rootView and chip; a root of any other type throws
        // ClassCastException before construction.
        Chip chip = (Chip) view;
        return new TopicComposeSmallItemBinding(chip, chip);
    }

    public static TopicComposeSmallItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_compose_small_item, null, false));
    }

  @Override
  public Chip getRoot() {
    return rootView;
  }
}
