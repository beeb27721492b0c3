/*
 * Binds a layout whose root is itself a Material Chip. bind casts the given view and uses it as
 * both the root and the chip field, so both fields refer to the same object.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.lanvitia.app.R;
import com.google.android.material.chip.Chip;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TopicComposeItemBinding implements ViewBinding {
    public final Chip chip;
    public final Chip rootView;

    public TopicComposeItemBinding(Chip root, Chip chipView) {
        this.rootView = root;
        this.chip = chipView;
    }

    public static TopicComposeItemBinding bind(View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". Without
        // this check it would fail later at the cast.
        Objects.requireNonNull(view, "rootView");
        Chip chipView = (Chip) view;
        // The same chip is passed as root and as chip, because this layout has no separate
        // children.
        return new TopicComposeItemBinding(chipView, chipView);
    }

    public static TopicComposeItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topic_compose_item, null, false));
    }

  @Override
  public Chip getRoot() {
    return rootView;
  }
}
