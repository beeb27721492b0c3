/*
 * Binds the topic_compose_item layout, whose root is a single Material Chip that bind wraps.
 */
package com.lanvitia.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;
import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TopicComposeItemBinding implements ViewBinding {
    public final Chip rootView;
    public final Chip chip;

    public TopicComposeItemBinding(Chip rootView, Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    public static TopicComposeItemBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The root is the chip, so rootView and chip refer to the same view; a root that is not a
        // Chip throws ClassCastException.
        Chip chip = (Chip) view;
        return new TopicComposeItemBinding(chip, chip);
    }

    public static TopicComposeItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_compose_item, null, false));
    }

  @Override
  public Chip getRoot() {
    return rootView;
  }
}
