/*
 * Binds the replay controls layout to typed fields. inflate creates the layout with no parent and
 * passes the root to bind. bind looks up eight required children by ID in a fixed order, and
 * builds the binding only if every lookup succeeds. The local i holds the ID being searched at
 * each step, so a failed lookup throws with that ID's resource name. The play/pause view is only
 * checked for presence; no field keeps it.
 */
package com.lanvitia.android.channels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ReplayControlsLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot so the caller can place it in a view
   * hierarchy.
   */
  private final ConstraintLayout rootView;

    public final TextView position;
    public final DefaultTimeBar progressBar;

    public final TextView speedLabel;
    public final TextView timeRemainingLabel;
    public final FrameLayout loadingContainer;
    public final ImageView nextSpeakerButton;
    public final GlyphImageView rewindButton;

    public static ReplayControlsLayoutBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no layout params from a container, so the caller must
        // attach getRoot() itself and supply sizing.
        return bind(layoutInflater.inflate(R.layout.replay_controls_layout, null, false));
    }

    public static ReplayControlsLayoutBinding bind(View view) {
        View view2 = view;
        // i is reassigned before each lookup so the error names the first missing view. For
        // example, if next_speaker is found but rewind is not, i is R.id.rewind when the throw is
        // reached.
        int i = R.id.exo_play_pause;
        // This view has to exist for bind to succeed, but it is not passed to the constructor.
        if (((ImageView) ViewBindings.findChildViewById(view2, R.id.exo_play_pause)) != null) {
            i = R.id.exo_position;
            TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.exo_position);
            if (textView != null) {
                i = R.id.exo_progress;
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) ViewBindings.findChildViewById(view2, R.id.exo_progress);
                if (defaultTimeBar != null) {
                    i = R.id.loading;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, R.id.loading);
                    if (frameLayout != null) {
                        i = R.id.next_speaker;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.next_speaker);
                        if (imageView != null) {
                            i = R.id.rewind;
                            GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view2, R.id.rewind);
                            if (glyphImageView != null) {
                                i = R.id.speed;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, R.id.speed);
                                if (textView2 != null) {
                                    i = R.id.time_remaining;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, R.id.time_remaining);
                                    if (textView3 != null) {
                                        // the root view must be a ConstraintLayout
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                                        // The constructor maps arguments to fields by position.
                                        // Swapping the three TextView arguments would still
                                        // compile but would put position, speed and time remaining
                                        // into the wrong fields.
                                        return new ReplayControlsLayoutBinding((ConstraintLayout) view, textView, defaultTimeBar, frameLayout, imageView, glyphImageView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. A missing view surfaces as a NullPointerException
        // carrying the resource name, not as an inflation error.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The constructor does no null checks of its own. Only bind guarantees that every field is
     * non-null.
     */
    public ReplayControlsLayoutBinding(ConstraintLayout rootView, TextView textView, DefaultTimeBar defaultTimeBar, FrameLayout frameLayout, ImageView imageView, GlyphImageView glyphImageView, TextView textView2, TextView textView3) {
    this.rootView = rootView;
        this.position = textView;
        this.progressBar = defaultTimeBar;
        this.loadingContainer = frameLayout;
        this.nextSpeakerButton = imageView;
        this.rewindButton = glyphImageView;
        this.speedLabel = textView2;
        this.timeRemainingLabel = textView3;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
