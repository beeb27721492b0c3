/*
 * Connects the views of the activity feed item layout to typed fields. inflate creates the layout
 * with no parent and hands its root to bind. bind looks up each required child by ID in a fixed
 * order and throws as soon as one is missing. Three barriers and the child container are checked
 * for presence but not stored, so the layout must still contain them.
 */
package com.lanvitia.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeedItemBinding implements ViewBinding {
    public final ImageView iconButton;
    /**
     * bind casts the passed view itself to ConstraintLayout, so a layout whose root has another
     * type fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final AvatarView itemAvatar;
    public final TextView itemText;
    public final ProgressBar loadingIndicator;
    public final Button textButton;

    public ActivityFeedItemBinding(ConstraintLayout constraintLayout, ImageView imageView, AvatarView avatarView, TextView textView, ProgressBar progressBar, Button button) {
        this.rootView = constraintLayout;
        this.iconButton = imageView;
        this.itemAvatar = avatarView;
        this.itemText = textView;
        this.loadingIndicator = progressBar;
        this.textButton = button;
    }

    public static ActivityFeedItemBinding bind(View view) {
        // i always holds the ID about to be looked up. If, say, item_text is absent, the chain
        // stops with i equal to R.id.item_text and the message names that view.
        int i = R.id.button_bottom_barrier;
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.button_bottom_barrier)) != null) {
            i = R.id.button_start_barrier;
            if (((Barrier) ViewBindings.findChildViewById(view, R.id.button_start_barrier)) != null) {
                i = R.id.epoxy_model_group_child_container;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.epoxy_model_group_child_container)) != null) {
                    i = R.id.icon_button;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_button);
                    if (imageView != null) {
                        i = R.id.item_avatar;
                        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, R.id.item_avatar);
                        if (avatarView != null) {
                            i = R.id.item_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_text);
                            if (textView != null) {
                                i = R.id.loading_indicator;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_indicator);
                                if (progressBar != null) {
                                    i = R.id.text_button;
                                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.text_button);
                                    if (button != null) {
                                        i = R.id.top_barrier;
                                        if (((Barrier) ViewBindings.findChildViewById(view, R.id.top_barrier)) != null) {
                                            // Reached only when all nine lookups succeed.
                                            return new ActivityFeedItemBinding((ConstraintLayout) view, imageView, avatarView, textView, progressBar, button);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands i into a package:type/entry name, so the exception reports a
        // readable ID rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityFeedItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a container.
        return bind(layoutInflater.inflate(R.layout.activity_feed_item, null, false));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
