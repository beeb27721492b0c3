/*
 * Holds typed references to the five required children of the channel_game layout: a banner image
 * and its border, a cancel button, and name and subtitle text. bind checks them in a fixed order
 * under a ConstraintLayout root and stores them in public final fields. inflate builds the layout
 * with no parent and binds it.
 */
package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ChannelGameBinding implements ViewBinding {
    public final ImageView bannerImage;
    public final View bannerImageBorder;
    public final ImageView cancelButton;
    public final TextView name;
    public final TextView subtitle;
    public final ConstraintLayout rootView;

    public ChannelGameBinding(ConstraintLayout rootView, ImageView bannerImage, View bannerImageBorder, ImageView cancelButton, TextView name, TextView subtitle) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
        this.bannerImageBorder = bannerImageBorder;
        this.cancelButton = cancelButton;
        this.name = name;
        this.subtitle = subtitle;
    }

    /**
     * Lookups run in the order banner_image, banner_image_border, cancel_button, name, subtitle,
     * and each nested check guards the next. Only the first missing id is reported: if
     * cancel_button and subtitle are both absent, the message names cancel_button.
     */
    public static ChannelGameBinding bind(View rootView) {
        int id = R.id.banner_image;
        ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bannerImage != null) {
            id = R.id.banner_image_border;
            // The border is kept as a plain View, so a view of any type carrying this id passes
            // the check.
            View bannerImageBorder = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageBorder != null) {
                id = R.id.cancel_button;
                ImageView cancelButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.subtitle;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            // The root is cast without a check, so a root that is not a
                            // ConstraintLayout throws ClassCastException here even when every
                            // child was found.
                            return new ChannelGameBinding((ConstraintLayout) rootView, bannerImage, bannerImageBorder, cancelButton, name, subtitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChannelGameBinding inflate(LayoutInflater inflater) {
        // The returned root has no parent until the caller attaches it.
        View view = inflater.inflate(R.layout.channel_game, null, false);
        return bind(view);
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
