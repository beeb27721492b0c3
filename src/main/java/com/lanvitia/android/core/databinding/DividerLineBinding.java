/*
 * Binds a layout made of a single FrameLayout that serves as both the root and the divider line.
 * bind does no child lookup: it checks the view for null and casts it.
 */
package com.lanvitia.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DividerLineBinding implements ViewBinding {
    public final FrameLayout dividerLine;
    public final FrameLayout rootView;

    public static DividerLineBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.divider_line, null, false));
    }

    public static DividerLineBinding bind(View view) {
        // Fails fast with "rootView" as the message instead of failing later on the cast.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        // Both fields receive the same view, so changes through dividerLine affect the root
        // returned by getRoot.
        return new DividerLineBinding(frameLayout, frameLayout);
    }

    public DividerLineBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.dividerLine = frameLayout2;
    }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
