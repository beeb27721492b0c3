/*
 * Binds the smaller replay controls layout. It follows the same pattern as the full controls
 * binding, but requires only three children: play/pause, the loading container and the
 * next-speaker button. Only the last two are kept as fields. The root must be a ConstraintLayout.
 */
package com.lanvitia.android.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ReplayMiniControlsLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    public final FrameLayout loadingContainer;
    public final ImageView nextSpeakerButton;

    public static ReplayMiniControlsLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is not attached and the caller adds getRoot() to
        // its container.
        return bind(layoutInflater.inflate(R.layout.replay_mini_controls_layout, null, false));
    }

    public static ReplayMiniControlsLayoutBinding bind(View view) {
        View view2 = view;
        // i tracks the ID currently being searched, so the thrown message names the first missing
        // child, checked in the order play/pause, loading, next_speaker.
        int i = R.id.exo_play_pause;
        if (((ImageView) ViewBindings.findChildViewById(view2, R.id.exo_play_pause)) != null) {
            i = R.id.loading;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, R.id.loading);
            if (frameLayout != null) {
                i = R.id.next_speaker;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.next_speaker);
                if (imageView != null) {
                    // the root view must be a ConstraintLayout
                    ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                    // This line is reached only after all three lookups return non-null, so both
                    // stored fields are never null here.
                    return new ReplayMiniControlsLayoutBinding((ConstraintLayout) view, frameLayout, imageView);
                }
            }
        }
        // The message is built from i, so it names exactly the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ReplayMiniControlsLayoutBinding(ConstraintLayout rootView, FrameLayout frameLayout, ImageView imageView) {
    this.rootView = rootView;
        this.loadingContainer = frameLayout;
        this.nextSpeakerButton = imageView;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
