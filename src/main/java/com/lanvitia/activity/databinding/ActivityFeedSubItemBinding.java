/*
 * Connects the views of the activity feed sub-item layout to typed fields. inflate creates the
 * layout with no parent and passes its root to bind. bind checks eleven child IDs in turn and
 * throws on the first one missing, naming it through the ID tracked in i. The three button
 * barriers are required but not stored. The other eight views are kept, along with the root cast
 * to CardView.
 */
package com.lanvitia.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;

import com.lanvitia.android.ui.common.FacePile;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityFeedSubItemBinding implements ViewBinding {
    public final ImageView avatarBadge;
    public final ImageView iconButton;
    public final FacePile itemAvatar;
    public final FacePile itemDetailsAvatar;
    public final TextView itemDetailsText;
    public final TextView itemTitle;
    public final ProgressBar loadingIndicator;
    public final CardView rootView;
    public final Button textButton;

    /**
     * Arguments are positional. The first ImageView becomes avatarBadge and the second iconButton,
     * the first FacePile becomes itemAvatar and the second itemDetailsAvatar, and the first
     * TextView becomes itemDetailsText and the second itemTitle. Swapping a pair at a call site
     * swaps the fields without any error.
     */
    public ActivityFeedSubItemBinding(CardView cardView, ImageView imageView, ImageView iconImageView, FacePile facePile, FacePile detailsFacePile, TextView textView, TextView titleTextView, ProgressBar progressBar, Button button) {
        this.rootView = cardView;
        this.avatarBadge = imageView;
        this.iconButton = iconImageView;
        this.itemAvatar = facePile;
        this.itemDetailsAvatar = detailsFacePile;
        this.itemDetailsText = textView;
        this.itemTitle = titleTextView;
        this.loadingIndicator = progressBar;
        this.textButton = button;
    }

    public static ActivityFeedSubItemBinding bind(View view) {
        // Checking stops at the first gap: if both avatar_badge and item_title are missing, only
        // avatar_badge is reported, because i never advances past it.
        int i = R.id.avatar_badge;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_badge);
        if (imageView != null) {
            i = R.id.button_bottom_barrier;
            if (((Barrier) ViewBindings.findChildViewById(view, R.id.button_bottom_barrier)) != null) {
                i = R.id.button_start_barrier;
                if (((Barrier) ViewBindings.findChildViewById(view, R.id.button_start_barrier)) != null) {
                    i = R.id.button_top_barrier;
                    // Barrier lookups are only null-checked, and their results are then dropped.
                    if (((Barrier) ViewBindings.findChildViewById(view, R.id.button_top_barrier)) != null) {
                        i = R.id.icon_button;
                        ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_button);
                        if (iconImageView != null) {
                            i = R.id.item_avatar;
                            FacePile facePile = (FacePile) ViewBindings.findChildViewById(view, R.id.item_avatar);
                            if (facePile != null) {
                                i = R.id.item_details_avatar;
                                FacePile detailsFacePile = (FacePile) ViewBindings.findChildViewById(view, R.id.item_details_avatar);
                                if (detailsFacePile != null) {
                                    i = R.id.item_details_text;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_details_text);
                                    if (textView != null) {
                                        i = R.id.item_title;
                                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
                                        if (titleTextView != null) {
                                            i = R.id.loading_indicator;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading_indicator);
                                            if (progressBar != null) {
                                                i = R.id.text_button;
                                                Button button = (Button) ViewBindings.findChildViewById(view, R.id.text_button);
                                                if (button != null) {
                                                    // The root must be a CardView; any other root type
                                                    // fails this cast with ClassCastException.
                                                    return new ActivityFeedSubItemBinding((CardView) view, imageView, iconImageView, facePile, detailsFacePile, textView, titleTextView, progressBar, button);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name for i, such as one ending in
        // item_details_text when that view is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityFeedSubItemBinding inflate(LayoutInflater layoutInflater) {
        // The detached root is returned inside the binding; adding it to a parent is left to the
        // caller.
        return bind(layoutInflater.inflate(R.layout.activity_feed_sub_item, null, false));
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
