/*
 * Gives typed access to the views of the view_miniplayer_contents layout: channel title and
 * subtitle, face pile, leave button, lock, mute, raise-hand and queue icons, a progress bar and a
 * replay control view. Only bind is offered, so callers must already hold an inflated hierarchy
 * containing these views. bind looks up eleven children in a fixed order, keeps ten of them and
 * throws a NullPointerException naming the first one missing.
 */
package com.lanvitia.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.ui.channels.views.ChannelFacePile;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * <p>This class hold a reference to the views defined in the layout file view_miniplayer_contents.xml.
 * </p>
 */
public final class ViewMiniplayerContentsBinding implements ViewBinding {
    /**
     * The root is typed as a plain View and is whatever was passed to bind, without a cast, so any
     * view type is accepted as root.
     */
    public final View root;

    public final TextView channelSubtitle;

    public final TextView channelTitle;

    public final ChannelFacePile facepile;

    public final Button iconLeave;

    public final GlyphImageView iconLock;

    public final GlyphImageView iconMute;

    public final GlyphImageView iconRaiseHand;

    /**
     * Bound from the icon_raised_hands_queue id.
     */
    public final GlyphImageView iconDalbeToQueue;

    public final ProgressBar loadingIndicator;

    /**
     * A player control view from the ExoPlayer UI library.
     */
    public final StyledPlayerControlView replayMiniControls;

    /**
     * Stores every reference without checks; bind is what guarantees they are non-null.
     */
    public ViewMiniplayerContentsBinding(View rootView, TextView channelSubtitle,
        TextView channelTitle, ChannelFacePile facepile, Button iconLeave,
        GlyphImageView iconLock, GlyphImageView iconMute, GlyphImageView iconRaiseHand,
        GlyphImageView iconDalbeToQueue, ProgressBar loadingIndicator,
        StyledPlayerControlView replayMiniControls) {
        this.root = rootView;
        this.channelSubtitle = channelSubtitle;
        this.channelTitle = channelTitle;
        this.facepile = facepile;
        this.iconLeave = iconLeave;
        this.iconLock = iconLock;
        this.iconMute = iconMute;
        this.iconRaiseHand = iconRaiseHand;
        this.iconDalbeToQueue = iconDalbeToQueue;
        this.loadingIndicator = loadingIndicator;
        this.replayMiniControls = replayMiniControls;
    }

    public static ViewMiniplayerContentsBinding bind(View view) {
        // id holds the id of the lookup in progress; breaking out of the labelled block leaves it
        // on the first one that returned null, e.g. icon_mute when the six lookups before it all
        // succeeded.
        int id;
        missingId: {
            id = R.id.channel_subtitle;
            TextView channelSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.channel_subtitle);
            if (channelSubtitle == null) {
                break missingId;
            }

            id = R.id.channel_title;
            TextView channelTitle = (TextView) ViewBindings.findChildViewById(view, R.id.channel_title);
            if (channelTitle == null) {
                break missingId;
            }

            // controls_barrier must exist for bind to succeed, though the binding keeps no field
            // for it.
            id = R.id.controls_barrier;
            Barrier controlsBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.controls_barrier);
            if (controlsBarrier == null) {
                break missingId;
            }

            id = R.id.facepile;
            ChannelFacePile facepile = (ChannelFacePile) ViewBindings.findChildViewById(view, R.id.facepile);
            if (facepile == null) {
                break missingId;
            }

            id = R.id.icon_leave;
            Button iconLeave = (Button) ViewBindings.findChildViewById(view, R.id.icon_leave);
            if (iconLeave == null) {
                break missingId;
            }

            id = R.id.icon_lock;
            GlyphImageView iconLock = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.icon_lock);
            if (iconLock == null) {
                break missingId;
            }

            id = R.id.icon_mute;
            GlyphImageView iconMute = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.icon_mute);
            if (iconMute == null) {
                break missingId;
            }

            id = R.id.icon_raise_hand;
            GlyphImageView iconRaiseHand = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.icon_raise_hand);
            if (iconRaiseHand == null) {
                break missingId;
            }

            // The id icon_raised_hands_queue feeds the iconDalbeToQueue field, so a search for
            // either name alone will miss the other.
            id = R.id.icon_raised_hands_queue;
            GlyphImageView iconDalbeToQueue = (GlyphImageView) ViewBindings.findChildViewById(view, R.id.icon_raised_hands_queue);
            if (iconDalbeToQueue == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_indicator);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.replay_mini_controls;
            StyledPlayerControlView replayMiniControls = (StyledPlayerControlView) ViewBindings.findChildViewById(view,
                    R.id.replay_mini_controls);
            if (replayMiniControls == null) {
                break missingId;
            }

            // view is passed without a cast, so this step cannot fail on the root's type.
            return new ViewMiniplayerContentsBinding(view, channelSubtitle, channelTitle, facepile, iconLeave,
                    iconLock, iconMute, iconRaiseHand, iconDalbeToQueue, loadingIndicator, replayMiniControls);
        }
        // getResourceName converts the stored id into a readable package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  @Override
  public View getRoot() {
    return root;
  }
}
